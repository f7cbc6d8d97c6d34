/*
 * Empty class with no fields or declared constructor; only its type carries meaning.
 */
package com.seldeto.app.events;

public class PlayVideo   {
}
