/*
 * Exercises the mine tab and the screens it opens. These are the tab's counts and pet card, the
 * sign-in page, the follow, like, favourite, history, question and album lists, and adding and
 * deleting pets. It reuses MessageJobsTest's static helpers for the API client, publishing, row
 * layout and tapping, and the flattened shown text. It adds find and clickText to reach a view by
 * its exact text, which helps inside dialogs and tab indicators. Data is set up through HttpApis
 * calls before each screen opens, and the last login is the session the screens use.
 */
package com.seldeto.app;

import static com.seldeto.app.MessageJobsTest.api;
import static com.seldeto.app.MessageJobsTest.assertHas;
import static com.seldeto.app.MessageJobsTest.publish;
import static com.seldeto.app.MessageJobsTest.row;
import static com.seldeto.app.MessageJobsTest.shown;
import static com.seldeto.app.MessageJobsTest.tapRow;
import static com.seldeto.app.MessageJobsTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldeto.app.act.ChoosePetInfoAct;
import com.seldeto.app.act.ChoosePetKindAct;
import com.seldeto.app.act.ChoosePetVarAct;
import com.seldeto.app.act.MainActivity;
import com.seldeto.app.act.MessageFansListAct;
import com.seldeto.app.act.MyAlbumListAct;
import com.seldeto.app.act.MyCollListAct;
import com.seldeto.app.act.MyHistoryListAct;
import com.seldeto.app.act.MyPetsListAct;
import com.seldeto.app.act.MyQuestionsListAct;
import com.seldeto.app.act.MyZanListAct;
import com.seldeto.app.act.WebViewAct;
import com.seldeto.app.models.MyPetsListBean;
import com.seldeto.app.utils.MyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The mine tab, the personal lists, the pets and the H5 bridge. */
public class MineJobsTest extends AppTestCase {

    /**
     * The friend's id and my id, both parsed from the strings login returns.
     */
    int friend, me;
    String friendToken;

    void twoUsers() throws Exception {
        friend = Integer.parseInt(login());
        friendToken = MyUtils.getAccToken();
        me = Integer.parseInt(login());
    }

    /** Adds a pet (Shiba, a dog) for the signed-in user; returns its id. */
    static int addPet(String name) throws Exception {
        // Sends the pet with a fixed birthday and sex through signed params.
        Map<String, Object> map = new HashMap<>();
        map.put("aid", 101);
        map.put("atid", 1);
        map.put("name", name);
        map.put("birthday", "2020-05-01");
        map.put("sex", 1);
        // The answer is not used. The new pet's id is read back from the list instead, which is
        // the new one on these tests' users, none of whom has another pet at that point.
        api().postAddPet(MyUtils.getParams(map), MyUtils.getAccToken()).blockingFirst();
        return myPets().get(0).id;
    }

    static List<MyPetsListBean.Data> myPets() {
        // Lists up to 100 pets on the first page for the user id and token stored by the last
        // login.
        return api().getMyPetsList(Integer.parseInt(MyUtils.getUserId()), 1, 100, MyUtils.getAccToken()).blockingFirst().data;
    }

    /** Clicks the shown view under root whose text is the given one. */
    static void clickText(View root, String text) {
        // A missing text fails with everything shown under root, to make the miss readable.
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("no '" + text + "' in: " + shown(root));
        }
        click(found);
    }

    static View find(View view, String text) {
        // Requires an exact, whole-text match on a shown TextView. A view inside a hidden parent
        // is not shown, so hidden branches never match.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first, returning the first match found, or null when none matches.
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The mine tab of a freshly opened main screen. */
    static MainActivity mineTab() {
        // A new main screen each time, switched to the mine tab.
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.main_mine_layout));
        return main;
    }

    /** Opens a screen from a view of the mine tab. */
    static <T extends Activity> T fromMine(int id, Class<T> cls) {
        MainActivity main = mineTab();
        // Clicks the tab view with the given id and expects a screen of cls to start.
        click(main.findViewById(id));
        return next(main, cls);
    }

    static RecyclerView collList(Activity activity) {
        // The like list uses this recycler id too.
        return activity.findViewById(R.id.my_coll_list_recycler);
    }

    @Test
    public void mineTabShowsCountsAndPetCard() throws Exception {
        twoUsers();
        int pid = publish(3, "", "第一次洗澡");
        // The friend follows me and likes my single post, giving one fan and one like.
        api().postFocus(friend, "", me, "", friendToken).blockingFirst();
        api().postZan(friend, pid, 3, pid, friendToken).blockingFirst();
        // One pet, so the card shows and the empty layout is hidden.
        addPet("豆豆");

        MainActivity main = mineTab();
        // Waits until the pet's name is shown and the post count has been filled in.
        waitUntil(() -> shown(main).contains("豆豆") && !text(main, R.id.mine_post_num).isEmpty());
        assertEquals("1", text(main, R.id.mine_post_num));
        assertEquals("1", text(main, R.id.mine_fans_num));
        assertEquals("0", text(main, R.id.mine_follow_num));
        assertEquals("1", text(main, R.id.mine_zan_num));
        assertEquals("Lv 1", text(main, R.id.mine_level));
        assertEquals(View.GONE, main.findViewById(R.id.mine_nopet_layout).getVisibility());
    }

    @Test
    public void signInOpensTheSignPage() throws Exception {
        String uid = login();
        MainActivity main = mineTab();
        // The tab's data must have loaded before the sign-in tap. The URL below carries the
        // signed-in uid.
        waitUntil(() -> !text(main, R.id.mine_post_num).isEmpty());
        click(main.findViewById(R.id.mine_signin));
        WebViewAct web = next(main, WebViewAct.class);
        // The web screen gets the sign page URL ending in my uid.
        assertTrue(web.getIntent().getStringExtra("url").endsWith("app/h5/sign?uid=" + uid));
    }

    @Test
    public void myFollowsListedAndUnfollowed() throws Exception {
        twoUsers();
        // A mutual follow, so my follow row shows the mutual label.
        api().postFocus(me, "", friend, "", MyUtils.getAccToken()).blockingFirst();
        api().postFocus(friend, "", me, "", friendToken).blockingFirst();
        MessageFansListAct follows = fromMine(R.id.mine_follow_num, MessageFansListAct.class);
        waitForText(follows, "互相关注");
        assertHas(shown(follows), "我的关注");
        // Tapping the status button on that row unfollows the friend.
        tapRow(follows.findViewById(R.id.message_comment_recycler), 0, R.id.item_circle_fans_status);
        waitForToast("取消关注");
        // The server's follow list for me is now empty.
        assertEquals(0, api().getPostFollowList(me, 1, 10, MyUtils.getAccToken()).blockingFirst().data.size());
    }

    @Test
    public void likedPostsListed() throws Exception {
        twoUsers();
        int pid = publish(3, "", "被点赞的说说");
        // A second post that nobody likes must stay out of the list.
        publish(3, "", "没人点赞的说说");
        api().postZan(friend, pid, 3, pid, friendToken).blockingFirst();
        MyZanListAct list = fromMine(R.id.mine_zan_num, MyZanListAct.class);
        waitForText(list, "被点赞的说说");
        // Only the liked post is listed.
        assertEquals(1, collList(list).getAdapter().getItemCount());
    }

    @Test
    public void favoritesListed() throws Exception {
        twoUsers();
        // The friend's post, favourited by me so it shows in my list.
        int pid = MessageJobsTest.publishAs(friendToken, 3, "", "值得收藏的攻略");
        api().getCollPost(me, 3, pid, pid, MyUtils.getAccToken()).blockingFirst();
        MyCollListAct list = fromMine(R.id.mine_coll, MyCollListAct.class);
        waitForText(list, "值得收藏的攻略");
    }

    @Test
    public void historyListsViewedPosts() throws Exception {
        login();
        int pid = publish(3, "", "看过的说说");
        // Fetching the detail as me is what records the view in my history.
        api().getPostDetail(pid, pid, 3, Integer.parseInt(MyUtils.getUserId()), MyUtils.getAccToken()).blockingFirst();
        MyHistoryListAct list = fromMine(R.id.mine_history, MyHistoryListAct.class);
        waitForText(list, "看过的说说");
    }

    @Test
    public void myQuestionsListed() throws Exception {
        login();
        publish(2, "猫咪掉毛严重", "每天都掉");
        MyQuestionsListAct list = fromMine(R.id.mine_question, MyQuestionsListAct.class);
        // Switches to the indicator tab whose text matches before waiting for the question.
        clickText(list.findViewById(R.id.my_question_indicator), "提问");
        waitForText(list, "猫咪掉毛严重");
        // The tab title carries the count of my questions.
        waitForText(list, "1 提问");
    }

    @Test
    public void myAlbumsListed() throws Exception {
        login();
        MyAlbumListAct list = fromMine(R.id.mine_album, MyAlbumListAct.class);
        // A new user's album list shows the default album.
        waitForText(list, "默认相册");
        // Another user's albums, rebuilt by the system (rotation), stay that user's.
        String owner = MyUtils.getUserId();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Integer.parseInt(owner));
        map.put("name", "旅行相册");
        // Creates a second album for the owner, which must succeed with code 0.
        assertEquals(0, api().postCreateAlbum(MyUtils.getParams(map), MyUtils.getAccToken()).blockingFirst().code);
        login();
        // Opened as a different user, with isMine false and the owner's uid.
        MyAlbumListAct theirs = open(MyAlbumListAct.class, new Intent().putExtra("isMine", false).putExtra("uid", Integer.parseInt(owner)));
        waitForText(theirs, "旅行相册");
        // The recreated activity shows the same owner's albums again.
        waitForText(recreate(theirs), "旅行相册");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void addAPetThroughKindVarietyAndInfo() throws Exception {
        login();
        ChoosePetKindAct kind = fromMine(R.id.mine_pet_add, ChoosePetKindAct.class);
        RecyclerView kinds = kind.findViewById(R.id.choose_pet_kind_list);
        RecyclerView hot = kind.findViewById(R.id.choose_pet_var_list);
        // Waits until both the kind list and the hot variety list have more than one entry.
        waitUntil(() -> kinds.getAdapter().getItemCount() > 1 && hot.getAdapter().getItemCount() > 1);
        // cats instead of the preselected dogs, then the "more" cell that heads the hot varieties
        tapRow(kinds, 1, R.id.item_choose_pet_layout);
        // Choosing another kind reloads the hot varieties.
        waitUntil(() -> hot.getAdapter().getItemCount() > 1);
        // Row 0 of the hot list opens the full variety screen.
        tapRow(hot, 0, R.id.item_choose_var_layout);
        ChoosePetVarAct var = next(kind, ChoosePetVarAct.class);
        RecyclerView all = var.findViewById(R.id.pet_var_list_recycler);
        // The adapter may not be set until the data arrives, hence the null check.
        waitUntil(() -> all.getAdapter() != null && all.getAdapter().getItemCount() > 2);
        int before = all.getAdapter().getItemCount();
        ((TextView) var.findViewById(R.id.pet_var_list_search)).setText("布偶");
        // Typing a search term narrows the list, so the count drops below the unfiltered one.
        waitUntil(() -> all.getAdapter().getItemCount() < before);
        // Searches the filtered rows for the exact variety name and clicks the first row that has
        // it.
        for (int i = 0; i < all.getAdapter().getItemCount(); i++) {
            if (find(row(all, i), "布偶猫") != null) {
                clickText(row(all, i), "布偶猫");
                break;
            }
        }
        ChoosePetInfoAct info = next(var, ChoosePetInfoAct.class);

        ((TextView) info.findViewById(R.id.choose_pet_gender_name)).setText("旺财");
        // The birthday field opens a date dialog, which is confirmed without changing the date.
        click(info.findViewById(R.id.choose_pet_gender_birthday));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Picks the gender option at index 3. The assertions below show it stores sex 2 with
        // isSterilization 1.
        tapRow(info.findViewById(R.id.choose_pet_gender_list), 3, R.id.item_choose_pet_layout);
        click(info.findViewById(R.id.choose_pet_gender_sure));
        waitForToast("添加成功");
        // After success, the info screen moves on to the pet list.
        next(info, MyPetsListAct.class);
        MyPetsListBean.Data pet = myPets().get(0);
        assertEquals("旺财", pet.name);
        // The variety and kind ids stored for the cat picked above.
        assertEquals(202, pet.animalId);
        assertEquals(2, pet.animalTypeId);
        assertEquals(2, pet.sex);
        assertEquals(1, pet.isSterilization);

        // a rabbit: 小宠 has no gender, its name and birthday are asked all the same
        tapRow(kinds, 2, R.id.item_choose_pet_layout);
        // Switching kind reloads the hot list again.
        waitUntil(() -> hot.getAdapter().getItemCount() > 1);
        // Starts at 1, skipping the "more" cell at index 0. The loop stops only on a match, and
        // row fails past the end.
        int at = 1;
        while (find(row(hot, at), "兔子") == null) {
            at++;
        }
        tapRow(hot, at, R.id.item_choose_var_layout);
        ChoosePetInfoAct rabbit = next(kind, ChoosePetInfoAct.class);
        // Name and birthday fields are both shown for this kind.
        assertTrue(rabbit.findViewById(R.id.choose_pet_gender_name).isShown() && rabbit.findViewById(R.id.choose_pet_gender_birthday).isShown());
        ((TextView) rabbit.findViewById(R.id.choose_pet_gender_name)).setText("团子");
        click(rabbit.findViewById(R.id.choose_pet_gender_birthday));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(rabbit.findViewById(R.id.choose_pet_gender_sure));
        // With no gender picked, the save still completes and closes the screen.
        waitUntil(rabbit::isFinishing);
        waitForText(next(rabbit, MyPetsListAct.class), "团子");
    }

    @Test
    public void petNameTooShortOrNoBirthdayRefused() throws Exception {
        login();
        // Opened directly with kind and variety ids, skipping the choosing screens.
        ChoosePetInfoAct info = open(ChoosePetInfoAct.class, new android.content.Intent().putExtra("typeID", 1).putExtra("varID", 101));
        ((TextView) info.findViewById(R.id.choose_pet_gender_name)).setText("旺");
        // A one-character name is refused with the nickname toast.
        click(info.findViewById(R.id.choose_pet_gender_sure));
        waitForToast("请填写宠物昵称");
        ((TextView) info.findViewById(R.id.choose_pet_gender_name)).setText("旺财");
        // With a valid name, the missing birthday is the next refusal.
        click(info.findViewById(R.id.choose_pet_gender_sure));
        waitForToast("请选择宠物生日");
        // Neither refused save reached the server.
        assertEquals(0, myPets().size());
    }

    @Test
    public void myPetDeletedAfterConfirm() throws Exception {
        login();
        addPet("咪咪");
        MyPetsListAct pets = fromMine(R.id.mine_pet_more, MyPetsListAct.class);
        waitForText(pets, "咪咪");
        // The delete button inside the pet card opens a confirm dialog.
        tapRow(pets.findViewById(R.id.mypet_list_recycler), 0, R.id.item_mine_pet_card_delete);
        // Confirming in the dialog is what deletes the pet.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
        waitForToast("删除成功");
        assertEquals(0, myPets().size());
    }

    @Test
    public void petListWithNoPetsRefreshedAfterAddingOneKeepsTheAddButtonUnderIt() throws Exception {
        login();
        MyPetsListAct pets = fromMine(R.id.mine_pet_more, MyPetsListAct.class);
        // Waits until the empty-state add button exists and is shown.
        waitUntil(() -> pets.findViewById(R.id.mypet_empty_add) != null && pets.findViewById(R.id.mypet_empty_add).isShown());
        // The pet is added on the server while the list screen stays open.
        addPet("可乐");
        ((SmartRefreshLayout) pets.findViewById(R.id.mypet_list_refresh)).autoRefresh();
        // The refresh brings in the new pet.
        SearchCircleJobsTest.waitFor(() -> shown(pets).contains("可乐"));
        // The add button stays shown after the list gains a pet.
        assertTrue(pets.findViewById(R.id.mypet_empty_add).isShown());
    }
}
