/*
 * Shows a novel's comment list with its header: title, average score, the user's own star rating
 * and an author block with a follow toggle. Loading runs through CommentPresenter, which reports
 * back via the CommentView callbacks, mainly onGetCommentListSuccess and onGetCommentListError.
 * onResume, pull-to-refresh, a saved rating and the report-refresh bus event each call initData,
 * which restarts at page 1. Paging uses both a page index and a cursor (pageFlag), which is the id
 * of the last loaded comment. Rating changes open CommentBookDialog and reload the list once a
 * score is saved.
 */
package com.sky.novel.page.novelComment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.reader.ConfigLoader;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity;
import com.sky.sea.base.BaseActivity;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.TaskContreActivity;
import com.sky.sea.kt.LiveDataConst;
import com.sky.sea.net.RtReqCallBack;
import com.sky.sea.net.response.ArticleCommentResponse;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.MyPageMenuUtils;
import com.sky.sea.util.view.EmptyView;
import com.sky.sea.util.view.RoundImageView;
import com.xl.ratingbar.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

import popup.config.PopupBuilder;
import app.comment.CommentCountListener;
import app.comment.CommentView;
import app.comment.CommentPresenter;
import app.comment.FollowService;

import livedata.LiveDataBus;

public class CommentListActivity extends BaseActivity implements View.OnClickListener, CommentView {
    public MyRatingBar bigStarBar;

    private SmartRefreshLayout swipeRefreshLayout;
    private RecyclerView base_recyclerView;
    private CommentListAdapter base_adapter;
    private EmptyView emptyView;

    private TextView tv_all_comments;
    private TextView tv_follow;
    private ImageView iv;
    private RelativeLayout rl_follow;
    private TextView tv_funs;
    private TextView tv_name;
    private RoundImageView iv_avatar;
    private RelativeLayout rl_author;
    private ImageView img_back;
    private ImageView img_help;
    private FrameLayout fl_content;

    private TextView tv_title;
    private TextView tv_point;
    private TextView tv_point_number;
    private TextView tv_point_empty;
    private TextView tv_point_fen;
    public TextView tv_comment_state;


    /**
     * One-based page number. initData resets it to 1, loadMore increments it, and a failed request
     * steps it back.
     */
    private int index = 1;
    private int pageSize = 10;
    /**
     * Cursor for the next page, taken from the last loaded comment's id. It stays null until a
     * non-empty page arrives, and loadMore does nothing while it is null.
     */
    private String pageFlag;
    private List<ArticleCommentResponse> commentListData = new ArrayList<>();
    public String novelId;
    private String hotCommentId;
    /**
     * The user's own rating for this novel, where 0 means not rated. The star bar is restored to
     * this value when the dialog is cancelled.
     */
    public int scoreScore;
    public String lastCommentStr = "";

    public CommentPresenter presenter;
    private MyNovelComment_New myNovelComment_new;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initAllView must run before initListener, because initListener uses emptyView and
        // fl_content, which initAllView creates or looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        presenter = new CommentPresenter(this, this);
        initAllView();
        initListener();
        initObserve();
    }

    /**
     * Only builds the intent with a "novelId" extra and leaves starting it to the caller.
     */
    public static Intent getIntent(Context context, String novelId) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("novelId", novelId);
        return intent;
    }

    private void initAllView() {
        tv_all_comments = findViewById(R.id.tttt);
        tv_follow = findViewById(R.id.tv_follow);
        iv = findViewById(R.id.iv);
        rl_follow = findViewById(R.id.rl_follow);
        tv_funs = findViewById(R.id.tv_funs);
        tv_name = findViewById(R.id.tv_name);
        iv_avatar = findViewById(R.id.iv_avatar);
        rl_author = findViewById(R.id.rl_author);

        swipeRefreshLayout = findViewById(R.id.smartRefreshLayout);
        base_recyclerView = findViewById(R.id.base_recyclerView);
        img_back = findViewById(R.id.img_back);
        img_help = findViewById(R.id.img_help);
        tv_title = findViewById(R.id.tv_title);
        tv_point = findViewById(R.id.tv_point);
        tv_point_number = findViewById(R.id.tv_point_number);
        tv_comment_state = findViewById(R.id.tv_comment_state);
        bigStarBar = findViewById(R.id.star_bar);
        tv_point_empty = findViewById(R.id.tv_point_empty);
        tv_point_fen = findViewById(R.id.tv_point_fen);
        fl_content = findViewById(R.id.fl_content);

        img_back.setOnClickListener(v -> finish());
        // Dragging the stars opens the comment dialog preset to the dragged rating, cast to int,
        // along with the previous comment text and the current score.
        bigStarBar.setOnRatingChangeListener((ratingBar, rating) -> {
            // If config is not ready, no dialog opens and the star bar keeps whatever the user
            // dragged.
            if (!ConfigLoader.ensureConfigLoaded(this)) {
                return;
            }
            CommentBookDialog commentBookDialog = new CommentBookDialog(this, (int) rating, lastCommentStr, novelId, scoreScore, new CommentCountListener() {
                @Override
                public void onCancel() {
                    // Cancelling resets the bar to the saved score, so an unsaved drag is not left
                    // on screen.
                    bigStarBar.setStar(scoreScore);
                }

                @Override
                public void add(int score) {
                    scoreScore = score;
                    bigStarBar.setStar(score);
                    // After a score is saved, the list and header reload from page 1 to show the
                    // new comment.
                    initData();
                }
            });
            new PopupBuilder.DialogBuilder(this).setCallback(commentBookDialog).asDialog(commentBookDialog).show();
        });
        tv_comment_state.setOnClickListener(v -> {
            // The state text only opens the editor when the user already has a score; unrated
            // users must use the stars.
            if (scoreScore == 0) {
                return;
            }
            if (!ConfigLoader.ensureConfigLoaded(this)) {
                return;
            }
            // Here the dialog starts at the existing score, unlike the star-drag path, which uses
            // the dragged rating.
            CommentBookDialog commentBookDialog = new CommentBookDialog(this, scoreScore, lastCommentStr, novelId, scoreScore, new CommentCountListener() {
                @Override
                public void onCancel() {
                    bigStarBar.setStar(scoreScore);
                }

                @Override
                public void add(int score) {
                    scoreScore = score;
                    bigStarBar.setStar(score);
                    initData();
                }
            });
            new PopupBuilder.DialogBuilder(this).setCallback(commentBookDialog).asDialog(commentBookDialog).show();
        });
        img_help.setOnClickListener(v -> {
            // Opens the web page whose link is stored under the "app_h5_article_comment_forbidden"
            // menu item code.
            startActivity(TaskContreActivity.getIntent(this, MyPageMenuUtils.getMenuItemByCode("app_h5_article_comment_forbidden").getLinkurl()));
        });
        emptyView = new EmptyView(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    private void initListener() {
        // The empty view sits in fl_content and shows a loading state, set at the end of this
        // method, until the first response replaces it.
        fl_content.addView(emptyView.getView());
        base_adapter = new CommentListAdapter(R.layout.item_comment_finovel_layout, commentListData, this);
        base_adapter.getLoadMoreModule().setEnableLoadMore(true);
        base_adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            loadMore();
        });

        base_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        base_recyclerView.setAdapter(base_adapter);
        // Pull-to-refresh reloads from page 1 through initData rather than fetching the next page.
        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> initData());
        base_adapter.setEmptyView(R.layout.layout_comment_empty);


        rl_author.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.isRepeatedAction(view.getId())) {
                    return;
                }
            }
        });


        rl_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickThrottle.isRepeatedAction(view.getId())) {
                    return;
                }
                if (!ConfigLoader.ensureConfigLoaded(CommentListActivity.this)) {
                    return;
                }
                // The author data arrives with the first successful load, so taps before then are
                // ignored.
                if (myNovelComment_new == null) {
                    return;
                }
                int focusOn;
                if (myNovelComment_new.focusOn == 0) {
                    focusOn = 1;
                } else {
                    focusOn = 0;
                }
                // The local follow state is flipped and the button restyled right away. The empty
                // onSuccess callback plays no part in the UI change.
                myNovelComment_new.focusOn = focusOn;
                FollowService.requestMedia(CommentListActivity.this, myNovelComment_new.authonId, focusOn, new RtReqCallBack<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }
                });
                // A focusOn of 0 means not following, which shows the filled follow button and its
                // icon. Otherwise the muted "followed" style is applied.
                if (focusOn == 0) {
                    rl_follow.setBackgroundResource(R.drawable.bg_follow);
                    tv_follow.setText(R.string.follow);
                    tv_follow.setTextColor(getResources().getColor(R.color.white));
                    iv.setVisibility(View.VISIBLE);
                } else {
                    rl_follow.setBackgroundResource(R.drawable.bg_follow2);
                    tv_follow.setText(R.string.followed);
                    tv_follow.setTextColor(getResources().getColor(R.color.color_777777));
                    iv.setVisibility(View.GONE);
                }
            }
        });
        emptyView.showLoading();
    }

    private void initObserve() {
        // A report elsewhere posts to this channel; autoRefresh fires the refresh listener, which
        // calls initData.
        LiveDataBus.Companion.getInstance().getChannel(LiveDataConst.AFTER_REPORT_REFRESH_DATA).observe(this, o -> {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.autoRefresh();
            }
        });
    }

    private void loadMore() {
        if (pageFlag == null) {
            return;
        }
        // The index is raised before the request. onGetCommentListError lowers it again so the
        // same page is retried.
        index++;
        presenter.loadComments(novelId, pageFlag, index + "", pageSize + "", hotCommentId);
    }

    @Override
    public void showLoadingDia(String msg) {
    }

    @Override
    public void cancelLoadingDia() {

    }

    @Override
    public void msg(String errorMsg) {
    }

    /**
     * Each response updates the header as well as the list, including load-more pages.
     */
    @Override
    public void onGetCommentListSuccess(MyNovelComment_New response) {
        myNovelComment_new = response;
        // With a count of 0 the label keeps its previous or layout text instead of showing "(0)".
        if (response.commentCount != 0) {
            tv_all_comments.setText(getString(R.string.all_comments) + " (" + response.commentCount + ")");
        }
        // authonShow 1 fills the author block. Any other value hides the whole block, along with
        // the follow button inside it.
        if (response.authonShow == 1) {
            tv_name.setText(response.penName);
            tv_funs.setText(getString(R.string.works, response.workSum));
            // Only the followed style is applied here. The unfollowed look comes from the layout
            // or the toggle handler.
            if (response.focusOn != 0) {
                rl_follow.setBackgroundResource(R.drawable.bg_follow2);
                tv_follow.setText(R.string.followed);
                tv_follow.setTextColor(getResources().getColor(R.color.color_777777));
                iv.setVisibility(View.GONE);
            }
            Glide.with(mContext).load(response.authonIdPhoto).placeholder(R.drawable.ic_book_list_default).error(R.drawable.ic_book_list_default).into(iv_avatar);
        } else {
            rl_author.setVisibility(View.GONE);
        }
        tv_title.setText(response.getName());
        // commendPerson counts raters. With none, the average is hidden and a placeholder is shown
        // instead.
        if (response.getCommendPerson() > 0) {
            String countComments = getString(R.string.count_comments, response.getCommendPerson() + "");
            tv_point_number.setText(countComments);
            tv_point.setText(response.getAverageScore());
            tv_point_empty.setVisibility(View.INVISIBLE);
            tv_point.setVisibility(View.VISIBLE);
            tv_point_fen.setVisibility(View.VISIBLE);
        } else {
            tv_point_empty.setVisibility(View.VISIBLE);
            tv_point.setVisibility(View.INVISIBLE);
            tv_point_fen.setVisibility(View.INVISIBLE);
            tv_point_number.setText(getResources().getString(R.string.wait_for_u_comment));
            tv_comment_state.setText(getResources().getString(R.string.click_stars_to_comment));
            tv_comment_state.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            bigStarBar.setStar(0);
        }
        // This block runs after the one above, so its state text and star value win. For example,
        // novelScore 4 sets the bar to 4 and shows the comment time with an edit icon.
        if (response.getNovelScore() > 0) {
            scoreScore = response.getNovelScore();
            bigStarBar.setStar(response.getNovelScore());
            tv_comment_state.setText(response.getCommendTime() + "  " + getResources().getString(R.string.already_comments));
            tv_comment_state.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.mipmap.icon_edit), null);
        } else {
            bigStarBar.setStar(0);
            tv_comment_state.setText(getResources().getString(R.string.click_stars_to_comment));
            tv_comment_state.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        List<ArticleCommentResponse> commendList = response.getCommendList();
        swipeRefreshLayout.finishRefresh(true);
        // On page 1 the old rows are cleared so a refresh does not append duplicates. Later pages
        // are appended.
        if (index == 1) {
            commentListData.clear();
        }
        commentListData.addAll(commendList);
        base_adapter.notifyDataSetChanged();
        // Fewer rows than pageSize ends paging. For example, 7 rows against a pageSize of 10 calls
        // loadMoreEnd, while exactly 10 rows allows another load.
        if (commendList.size() == 0) {
            base_adapter.getLoadMoreModule().loadMoreEnd();
        } else if (commendList.size() < pageSize) {
            base_adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            base_adapter.getLoadMoreModule().loadMoreComplete();
        }

        if (commentListData.isEmpty()) {
            emptyView.setNullState(getString(R.string.empty_comment));
        } else {
            emptyView.hide();
            // The last row's id becomes the cursor for loadMore. It is only set when at least one
            // row exists.
            pageFlag = commentListData.get(commentListData.size() - 1).getCommendId();
        }
    }

    public void onGetCommentListError() {
        swipeRefreshLayout.finishRefresh(false);
        // For example, loadMore raised the index to 3 and the request failed, so it drops back to
        // 2 and the next attempt asks for page 3 again. Page 1 is never lowered.
        if (index > 1) {
            index--;
        }
        base_adapter.getLoadMoreModule().loadMoreFail();
        emptyView.setNullState(getString(R.string.empty_comment));
    }

    public void updateCommendZanSuccess(int jyzjPos) {

    }

    public void deleteMessageSuccess(ArticleCommentResponse response) {

    }

    public void initData() {
        // Without the novel id extra, keyed by PreviewBookDetailActivity.NOVELID, there is nothing
        // to load, so the screen closes.
        if (!getIntent().hasExtra(PreviewBookDetailActivity.NOVELID)) {
            finish();
            return;
        }
        novelId = getIntent().getStringExtra(PreviewBookDetailActivity.NOVELID);
        if (base_adapter != null) {
            // The adapter gets the id because it is created in initListener before the id is read
            // here.
            base_adapter.setNovelId(novelId);
        }
        hotCommentId = getIntent().getStringExtra("hotCommentId");
        index = 1;
        // "0" is passed as the cursor for the first page, and pageFlag is not sent. loadMore later
        // sends the stored pageFlag instead.
        presenter.loadComments(novelId, "0", index + "", pageSize + "", hotCommentId);
    }

    @Override
    public void onResume() {
        // The list loads here rather than in onCreate, so it reloads from page 1 every time the
        // screen returns to the foreground.
        super.onResume();
        initData();
    }

    @Override
    public void onClick(View v) {
        if (ClickThrottle.isRepeatedClick()) {
            return;
        }
    }

    /**
     * Starts the screen directly, putting the novel id under the "novelId" key.
     */
    public static void open(Context context, String novelId) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("novelId", novelId);
        context.startActivity(intent);
    }

    /**
     * Also passes hotCommentId, which initData reads and forwards with every page request.
     */
    public static void open(Context context, String novelId, String hotCommentId) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.putExtra("novelId", novelId);
        intent.putExtra("hotCommentId", hotCommentId);
        context.startActivity(intent);
    }

}
