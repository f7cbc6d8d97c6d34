/*
 * Gives every screen a shared frame: a base layout with a status-bar spacer and a toolbar, with
 * the subclass layout inflated into it and pinned below the top bar. onCreate fixes portrait
 * orientation and a transparent status bar and sets the base layout. It then sends the subclass
 * view through the overridden setContentView, which sizes the spacer, constrains the content and
 * looks up the toolbar views. Only after that do the ButterKnife binding, the activity stack entry
 * and initViews run. The toolbar setters and the show* state methods act on fields filled by these
 * steps, so they work only after initToolbar and initStateLayout have run.
 */
package com.seldeto.app.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.seldeto.app.R;
import com.seldeto.app.statuslayouts.BaseView;
import com.seldeto.app.statuslayouts.EmptyView;
import com.seldeto.app.statuslayouts.ErrorView;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.statuslayouts.LoadingView;
import com.seldeto.app.utils.ActManager;
import com.seldeto.app.utils.MyUtils;
import com.seldeto.app.utils.StatusBarUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnTouchListener so the activity itself can give toolbar views press feedback;
 * subclasses supply their layout and setup through getLayoutId and initViews.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnTouchListener {
    /**
     * Root view of the subclass layout, inflated with no parent in onCreate; getContentView picks
     * from it the view that the state layouts wrap.
     */
    public View content;
    public ConstraintLayout toolbar;
    private ConstraintLayout root, top;
    private AppCompatImageView back, rightImg;
    private LoadHelper helper;
    private AppCompatTextView title, right, leftTv, right1;
    /**
     * The status-bar spacer inside the top bar, whose height is set to the status bar height, and
     * the divider line under the toolbar.
     */
    public View top_space,base_top_line;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Screens build their fragments again in initViews, with the values those take through
        // their constructors; fragments the system restored would come back without them.
        super.onCreate(null);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lets content draw under the status bar; the spacer in the top bar then takes that
            // height back so the toolbar is not covered.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //透明状态栏
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        StatusBarUtil.statusBarLightMode(this);
        // Calls the superclass directly so the base frame becomes the window content; the
        // overridden one-argument setContentView below needs root and top from this layout to
        // exist already.
        super.setContentView(R.layout.base);
        //友盟统计应用启动数据
        PushAgent.getInstance(this).onAppStart();
        // Inflated with a null parent, so the layout params of the layout's root are not applied;
        // its size comes from the constraints set in setContentView instead.
        content = View.inflate(this, getLayoutId(), null);
        // Goes to the override below, not to the framework, so the view is added inside the base
        // frame; binding, the stack entry and initViews come after it so subclass views and
        // toolbar fields exist by then.
        setContentView(content);
        //绑定ButterKnife
        ButterKnife.bind(this);
        //保存activity到栈中
        ActManager.getAppManager().addActivity(this);
        //View初始化
        initViews();
    }

    /**
     * Must run after the base layout is set, since it looks up root and top; each call adds the
     * given view to root as a further child with the content id.
     */
    @Override
    public void setContentView(View view) {
        //layout层次：动态添加view到根ViewGroup
        root = findViewById(R.id.root);
        top = findViewById(R.id.top);
        top_space = findViewById(R.id.space);
        //通过代码方式设置状态栏和ToolBar
        ConstraintSet c1 = new ConstraintSet();
        c1.clone(top);
        // Gives the spacer the status bar height, which pushes the toolbar down below the
        // transparent status bar.
        c1.constrainHeight(R.id.space, StatusBarUtil.getStatusBarHeight(this));
        c1.applyTo(top);

        if (root != null) {
            // Overwrites the id of the subclass root, so afterwards that view is found by
            // R.id.content and not by its layout id.
            view.setId(R.id.content);
            //动态布置view初始化
            ConstraintSet set = new ConstraintSet();
            // Cloned before addView so the set holds the constraints of the existing children,
            // which applyTo keeps while it adds the constraints for the new view.
            set.clone(root);
            root.addView(view);
            // A size of 0 means match-constraint, so the content stretches from the bottom of top
            // to the parent's bottom, left and right edges and fills the rest of the screen.
            set.constrainHeight(R.id.content, 0);
            set.constrainWidth(R.id.content, 0);
            set.connect(view.getId(), ConstraintSet.TOP, R.id.top, ConstraintSet.BOTTOM);
            set.connect(view.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM);
            set.connect(view.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID,
                    ConstraintSet.LEFT);
            set.connect(view.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID,
                    ConstraintSet.RIGHT);
            set.applyTo(root);
            // The toolbar fields are assigned only here, so the toolbar setters need this branch
            // to have run.
            initToolbar();
        }
    }

    /**
     * 设置布局ID
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 初始化视图
     */
    protected abstract void initViews();

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Dims the touched view to half opacity on press and restores it on release; returning false
     * leaves the event to the view's own handling, so its click listener still fires.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
                v.setAlpha(1.0f);
                break;
        }
        return false;
    }

    /**
     * Closes the screen for the action-bar home button, and returns true for every item, so no
     * item reaches later handlers.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化 LoadHelper
     *
     * @param emptyClickListener 点击空布局的回调函数
     */
    public void initStateLayout(LoadHelper.EmptyClickListener emptyClickListener) {
        // Wraps the first child of content, or content itself when it is not a ViewGroup; show*
        // calls before this has run have no helper to act on.
        helper = new LoadHelper.Builder(this)
                .setContentView(getContentView(0))
                .setEmptyView(getEmptyView())
                .setErrorView(getErrorView())
                .setLoadingView(getLoadingView())
                .build();
        helper.init();
        this.helper.addEmptyClickListener(emptyClickListener);
    }

    /**
     * 初始化 LoadHelper
     *
     * @param emptyClickListener 点击空布局的回调函数
     */
    public void initStateLayout(LoadHelper.EmptyClickListener emptyClickListener, int index) {
        // Same as the one-argument form but wraps the child at index; an index past the last child
        // gives null from getChildAt.
        helper = new LoadHelper.Builder(this)
                .setContentView(getContentView(index))
                .setEmptyView(getEmptyView())
                .setErrorView(getErrorView())
                .setLoadingView(getLoadingView())
                .build();
        helper.init();
        this.helper.addEmptyClickListener(emptyClickListener);
    }

    private void initToolbar() {
        toolbar = findViewById(R.id.toolbar);
        back = findViewById(R.id.back);
        title = findViewById(R.id.title);
        right = findViewById(R.id.right);
        right1 = findViewById(R.id.right_bg);
        leftTv = findViewById(R.id.back_tx);
        rightImg = findViewById(R.id.right_image);
        base_top_line = findViewById(R.id.base_top_line);
        // Gives the right text view press feedback through onTouch.
        right.setOnTouchListener(this);
    }

    public void setBack() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void setBack(View.OnClickListener listener) {
        back.setOnClickListener(listener);
    }

    public void setBackImage(int id) {
        back.setImageResource(id);
    }

    /**
     * Passes the value to setBackgroundResource, so it must be a resource id; setToolbarColor
     * instead resolves a colour resource.
     */
    public void setTopBgColor(int color) {
        if (null != top_space) {
            top_space.setBackgroundResource(color);
        }
    }

    public void goneBack() {
        back.setVisibility(View.GONE);
    }

    public void goneLine() {
        base_top_line.setVisibility(View.GONE);
    }

    public void setToolBarVisibility(int visibility) {
        toolbar.setVisibility(visibility);
    }

    /**
     * Titles that MyUtils.isEmpty reports as empty are ignored and the current title stays;
     * setTitleAndColor sets whatever it is given.
     */
    public void setTitle(String title) {
        if (!MyUtils.isEmpty(title))
            this.title.setText(title);
    }

    public void setTitleAndColor(String title, int color) {
        this.title.setText(title);
        this.title.setTextColor(ContextCompat.getColor(this, color));
    }

    public void setTitle(SpannableStringBuilder title) {
        this.title.setText(title);
    }

    public void setRightText(String content) {
        // Hides the right text when content is empty and shows it otherwise; the text is set in
        // both cases.
        this.right.setVisibility(MyUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        this.right.setText(content);
    }

    public void setRightBGText(String content) {
        this.right1.setVisibility(MyUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        this.right1.setText(content);
    }

    public void setRightBGDrawable(int id) {
        this.right1.setBackgroundResource(id);
    }

    public void setLeftText(String content) {
        // TextUtils.isEmpty treats both null and zero length as empty, so either one hides the
        // left label.
        this.leftTv.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        this.leftTv.setText(content);

    }

    public void setLeftTextViewClick(View.OnClickListener onClickListener) {
        this.leftTv.setOnClickListener(onClickListener);
    }

    public void setRightImage(int id) {
        // An id of 0 hides the image; any other id shows it.
        this.rightImg.setVisibility(0 == id ? View.GONE : View.VISIBLE);
        this.rightImg.setImageResource(id);
    }

    public void setRightImageClick(View.OnClickListener rightImageClickListener) {
        this.rightImg.setOnClickListener(rightImageClickListener);
    }

    public void setRightTextClick(View.OnClickListener rightTextClickListener) {
        this.right.setOnClickListener(rightTextClickListener);
    }

    public void setRightBGTextClick(View.OnClickListener rightTextClickListener) {
        this.right1.setOnClickListener(rightTextClickListener);
    }

    public void setRightTextColor(int color) {
        this.right.setTextColor(ContextCompat.getColor(this, color));
    }

    /**
     * Resolves the colour resource for each view and paints both the toolbar and the status-bar
     * spacer, so the two read as one bar.
     */
    public void setToolbarColor(int color) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, color));
        top_space.setBackgroundColor(ContextCompat.getColor(this, color));
    }

    public void showToast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }


    /**
     * Each call builds a new view; overriding these in a subclass changes what initStateLayout
     * installs.
     */
    public BaseView getEmptyView() {
        return new EmptyView(this);
    }

    public BaseView getErrorView() {
        return new ErrorView(this);
    }

    public BaseView getLoadingView() {
        return new LoadingView(this);
    }

    /**
     * Example: if content is a FrameLayout with two children, index 1 returns the second child,
     * while a TextView root is returned whatever the index.
     */
    public View getContentView(int index) {
        if (content instanceof ViewGroup) {
            return ((ViewGroup) content).getChildAt(index);
        } else {
            return content;
        }
    }

    public void showContent() {
        helper.showContent();
    }

    public void showError() {
        helper.showError();
    }

    public void showEmpty() {
        helper.showEmpty();
    }

    public void showLoading() {
        helper.showLoading();
    }

    public boolean isShowContent() {
        return helper.isShowContent();
    }
}
