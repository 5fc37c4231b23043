/*
 * Shows article catalogs as swipeable pages, each holding a pull-to-refresh list, under a title
 * bar with check-in and help buttons, and mixes banner and native ads into the screen. initViews
 * creates the pager and the loading state, loadArticleTypes requests the catalogs, and
 * showArticleTypes turns a catalog list into pages and tabs, then loads the first catalog.
 * Per-catalog state lives in maps keyed by catalog id: items, adapter, page number, end-of-list
 * flag, paging cursor values, empty-state view and list view. onArticlesLoaded merges each page of
 * results into those maps. Native ads go into googleAds or facebookAds through loadAdConfig and
 * insertAds, and the adapter's ad binders hand them out with a rotating cursor.
 */
package com.sky.sea.home.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import base.common.data.cache.PreferenceCache;
import network.NetworkUtils;

import com.bravinix.hodge.uicomp.widget.refreshable.PullToRefreshListView.Mode;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.util.LogUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.valdevik.badgeview.Badge;
import com.valdevik.badgeview.QBadgeView;
import com.valdevik.utils.DeviceUtils;
import com.sky.sea.MainApplication;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.home.work.HomeMyColumnWorkActivity;
import com.sky.sea.net.HomeMyColumnBean;
import com.sky.sea.net.request.ArticleListRequest;
import com.sky.sea.net.request.ArticleTypeListRequest;
import com.sky.sea.net.request.GetArticleShareInfoRequest;
import com.sky.sea.net.request.SignInListRequest;
import com.sky.sea.net.response.AdListPositionResponse;
import com.sky.sea.net.response.AdListResponse;
import com.sky.sea.net.response.ArticleNewPageListResponse;
import com.sky.sea.net.response.ArticleTypeListResponse;
import com.sky.sea.net.response.GetShareInfoResponse;
import com.bravinix.hodge.uicomp.widget.refreshable.PullToRefreshListView;

import core.module.app.AppEvent;
import core.module.app.article.holder.BigImageHolder;
import core.module.app.article.holder.OneImageHolder;
import core.module.app.article.holder.ThreeImageHolder;
import core.module.app.base.BaseListAdapter;
import cynoZa.ApiClient;
import core.module.app.home.listener.ArticleListCallback;
import core.module.app.home.listener.ArticlePageChangeListener;
import core.module.app.home.listener.ArticleTypeClickListener;
import core.module.app.home.listener.ArticleTypeListCallback;
import core.module.app.home.listener.ArticleTypeRetryListener;
import core.module.app.home.listener.BigImageItemClickListener;
import core.module.app.home.listener.BigImageOriginClickListener;
import core.module.app.home.listener.BigImageShareClickListener;
import core.module.app.home.listener.CatalogLastItemListener;
import core.module.app.home.listener.CatalogRefreshListener;
import core.module.app.home.listener.CatalogRetryListener;
import core.module.app.home.listener.CheckInClickListener;
import core.module.app.home.listener.FacebookBannerListener;
import core.module.app.home.listener.FooterClickListener;
import core.module.app.home.listener.GoogleBannerListener;
import core.module.app.home.listener.HelpClickListener;
import core.module.app.home.listener.HomeWorkingHandler;
import core.module.app.home.listener.ListAdLoadCallback;
import core.module.app.home.listener.OneImageItemClickListener;
import core.module.app.home.listener.OneImageOriginClickListener;
import core.module.app.home.listener.OneImageShareClickListener;
import core.module.app.home.listener.ShareInfoCallback;
import core.module.app.home.listener.SignInListCallback;
import core.module.app.home.listener.ThreeImageItemClickListener;
import core.module.app.home.listener.ThreeImageOriginClickListener;
import core.module.app.home.listener.ThreeImageShareClickListener;
import core.main.app.user.UserManager;
import core.module.app.util.AdConfigManager;
import core.module.app.util.ArticleAdLoader;
import core.module.app.util.ArticleImageBinder;
import app.image.ImageLoader;
import adformats.NativeAdLoader;
import core.module.app.util.NumberUtils;
import com.sky.sea.util.ToastUtils;
import core.module.app.util.view.EmptyStateView;
import com.sky.sea.util.view.RefreshHeadView;
import app.dialog.LoadingDialog;
import core.ui.common.title.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeWorkingFragment extends BaseFragment implements View.OnClickListener{
    
    /**
     * Adapter installed by initViews. createPages later replaces the pager's adapter with a new
     * HomePagerAdapter instead of reusing this one.
     */
    public HomePagerAdapter pagerAdapter;
    @ViewInject(R.id.vp_article) 
    public ViewPager viewPager;
    @ViewInject(R.id.article_type_list) 
    public LinearLayout articleTypeList;
    @ViewInject(R.id.fl_dd) 
    public FrameLayout flContainer;
    public EmptyStateView emptyStateView;
    
    /**
     * Prebuilt page layouts, one per catalog, in tab order. HomePagerAdapter only adds and removes
     * these views and never inflates them. The list is created in initViews, so initViews must run
     * before createPages, which clears it.
     */
    public List<View> pageViews;
    /**
     * Sentinel row whose typeBanner is "foot", so getItemViewType maps it to the footer layout
     * (type 3).
     */
    public ArticleNewPageListResponse footerItem;
    public List<ArticleTypeListResponse> response;
    
    public TitleBar title;
    
    /**
     * Share-info entries handed to every ArticleListAdapter at construction. loadShareInfo fills
     * it from the cache.
     */
    public List<GetShareInfoResponse> shareInfos = new ArrayList<GetShareInfoResponse>();
    /**
     * Set on each initView call. The fragment is reachable statically from then on.
     */
    public static HomeWorkingFragment instance;
    /**
     * Everything from here to timestamps is keyed by catalog id. createPages adds an entry only
     * when the key is missing, so rebuilding the pages keeps the items and paging state already
     * loaded.
     */
    public Map<String, ArticleListAdapter> adapters = new HashMap<String, ArticleListAdapter>();
    public Map<String, List<ArticleNewPageListResponse>> articleLists = new HashMap<String, List<ArticleNewPageListResponse>>();
    public Map<String,EmptyStateView> emptyStates = new HashMap<String, EmptyStateView>();
    public Map<String,PullToRefreshListView> refreshListViews = new HashMap<String, PullToRefreshListView>();
    public Map<String,RefreshHeadView> resultCountHeaders = new HashMap<String, RefreshHeadView>();
    /**
     * A true value marks that the last request for that catalog returned nothing more.
     * updateLoadMode then shows the finished labels and allows pulling from the top only.
     */
    public Map<String,Boolean> hasMore = new HashMap<String, Boolean>();
    /**
     * Starts at 1. onArticlesLoaded adds 1 after each non-first page and resets to 1 on a refresh
     * that replaces existing items.
     */
    public Map<String,Integer> pageNumbers = new HashMap<String, Integer>();
    public Map<String,String> lastIds = new HashMap<String, String>();
    public Map<String,Integer> listTypes = new HashMap<String, Integer>();
    public Map<String,Long> timestamps = new HashMap<String, Long>();
    /**
     * Sent as the page size of every ArticleListRequest.
     */
    public int pageSize=10;
    
    /**
     * Index of the highlighted tab. renderArticleTypeTabs styles tabs by it, and onClick passes it
     * to the column editor.
     */
    public int selectedTypeIndex=0;
    /**
     * Id of the catalog shown first. It stays "-1" until createPages assigns the first catalog's
     * id.
     */
    public String catalogid = "-1";

    /* Check In */
    public Badge checkInBadge = null;
    @ViewInject(R.id.horizontalScrollView1) 
    public HorizontalScrollView horizontalScrollView;

/*===============ad config==========*/
    public int adInterval= 0;
    /**
     * insertAds runs only when this is "1", which onArticlesLoaded checks. loadAdConfig sets it
     * from the articlelist_inner ad position.
     */
    public String enableflag;
    /**
     * Native ads pulled from NativeAdLoader. insertAds clears and refills these lists, while
     * loadAdConfig only appends to them.
     */
    public List<NativeAd> facebookAds= new ArrayList<NativeAd>();
    public List<UnifiedNativeAd> googleAds= new ArrayList<UnifiedNativeAd>();
    
    @ViewInject (R.id.ll_ad_view)
    public LinearLayout adContainer;
    /**
     * Banner views created by addAd, one per ad network. onDestroy destroys whichever exist.
     */
    public AdView adView;

    public com.google.android.gms.ads.AdView publisherAdView;

    /**
     * Static pass-throughs that take the fragment explicitly and forward to its fields and
     * methods. accessSetCatalogid stores the id and returns the same value.
     */
    public static void accessLoadShareInfo(HomeWorkingFragment fragment) {
        fragment.loadShareInfo();
    }

    public static void accessInitViews(HomeWorkingFragment fragment) {
        fragment.initViews();
    }

    public static EmptyStateView accessEmptyStateView(HomeWorkingFragment fragment) {
        return fragment.emptyStateView;
    }

    public static ViewPager accessViewPager(HomeWorkingFragment fragment) {
        return fragment.viewPager;
    }

    public static List accessGoogleAds(HomeWorkingFragment fragment) {
        return fragment.googleAds;
    }

    public static List accessFacebookAds(HomeWorkingFragment fragment) {
        return fragment.facebookAds;
    }

    public static void accessLoadArticleTypes(HomeWorkingFragment fragment) {
        fragment.loadArticleTypes();
    }

    public static void accessCheckIn(HomeWorkingFragment fragment) {
        fragment.checkIn();
    }

    public static Badge accessCheckInBadge(HomeWorkingFragment fragment) {
        return fragment.checkInBadge;
    }

    public static String accessCatalogid(HomeWorkingFragment fragment) {
        return fragment.catalogid;
    }

    public static List accessPageViews(HomeWorkingFragment fragment) {
        return fragment.pageViews;
    }

    public static HorizontalScrollView accessScrollView(HomeWorkingFragment fragment) {
        return fragment.horizontalScrollView;
    }

    public static void accessShowAdForCatalog(HomeWorkingFragment fragment, String catalogid) {
        fragment.showAdForCatalog(catalogid);
    }

    public static String accessSetCatalogid(HomeWorkingFragment fragment, String catalogid) {
        fragment.catalogid = catalogid;
        return catalogid;
    }

    public static void accessAddAd(HomeWorkingFragment fragment, String catalogid, AdListPositionResponse response) {
        fragment.addAd(catalogid, response);
    }
    
	@Override
	public View initView(LayoutInflater inflater) {
		// Inflated with a null parent. The view field must be set before initTitleBar, which
		// builds the TitleBar from it.
		view  = inflater.inflate(R.layout.home_work_layout, null);
		// Fills the @ViewInject fields (pager, tab strip, containers). The code below depends on
		// them being non-null.
		ViewUtils.inject(this,view);		

		// Subscribes onEventMainThread and onMoonEvent. onDestroy unregisters.
		EventBus.getDefault().register(this);
		instance = this;
		initTitleBar();

		// Runs check-in automatically only when the current time is past the stored CheckInTime (0
		// when unset) and a user id exists.
		long checkInTime = PreferenceCache.getLong("CheckInTime",0);
		if(System.currentTimeMillis() > checkInTime  && !UserManager.getUserID().isEmpty()) {
			checkIn();
		}

		// mHandler is a field initializer, so it already exists when this runs, even though it is
		// declared below. What message 1 triggers is decided inside HomeWorkingHandler.
		mHandler.sendEmptyMessage(1);

		return view;
	}
    @Override
    public void onVisible() {
    	super.onVisible();
    }

	public Handler mHandler = new HomeWorkingHandler(this);
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	
    }
    
    /**
     * Opens a non-cancelable loading dialog before anything else. With no network the dialog is
     * dismissed and the request is skipped. Otherwise the dialog stays open while
     * SignInListRequest is sent with SignInListCallback.
     */
    public final void checkIn() {
    	//打开Checking In dialog
       	LoadingDialog.show(activity, getString(R.string.loading),false);

    	if (!NetworkUtils.isConnected(getActivity())) {
    		ToastUtils.show(getActivity(), R.string.net_no_networks_found);
    		LoadingDialog.dismiss();
    		return;
    	}

		ApiClient.send(new SignInListRequest(UserManager.getUserID()),
				new SignInListCallback(this));    	

    }
    public final void initTitleBar() {
    	// Builds the title bar and wires check-in and help clicks to listeners that hold this
    	// fragment.
    	title = new TitleBar(view);
    	
    	//Check In button
    	title.checkInIcon.setOnClickListener(new CheckInClickListener(this));
		title.checkInIcon.setImageResource(R.drawable.icon_check_in);
		title.checkInIcon.setVisibility(View.VISIBLE);

		// Attaches a badge view to the check-in icon. checkInBadge is exposed through
		// accessCheckInBadge.
		checkInBadge  = new QBadgeView(getActivity()).bindTarget(title.checkInIcon);
		checkInBadge.setGravityOffset(2,2,false);
		checkInBadge.setBadgeNumber(-1);

		//Help button
		title.helpIcon.setOnClickListener(new HelpClickListener(this));
		title.helpIcon.setImageResource(R.drawable.help);
		title.helpIcon.setVisibility(View.VISIBLE);
		
		// languageCase starts at 0 and becomes -1 when the hash test on the fixed locale string
		// passes. Cases 0 and default choose the same drawable.
		int languageCase = 0;
		int hashCode = "ms_MY".hashCode();
		if (hashCode == -1243020381 || hashCode != 104183525) {
			languageCase = -1;
		}
		switch (languageCase) {
		case 0:
			title.shareMoneyImage.setImageResource(R.drawable.title_share_money);
			break;
		case 1:
			title.shareMoneyImage.setImageResource(R.drawable.title_share_money_global);
			break;
		default:
			title.shareMoneyImage.setImageResource(R.drawable.title_share_money);

			break;
		}
    	// Colors the title green and hides the title bar's extra view.
    	title.titleText.setTextColor(ContextCompat
				.getColor(activity,R.color.green));
		title.extraView.setVisibility(View.GONE);
    }

    /*
	 *顯示文章頻道列表
	 */
	public void showArticleTypes(List<ArticleTypeListResponse> responses){
		// Handles the catalog result. A null list is only logged. An empty list hides the tab
		// strip and returns, leaving the global empty-state view in its current state.
		if (responses == null){
			LogUtils.e("ArticleTypeListResponse err");
			return;
		}
		articleTypeList.setVisibility(responses.isEmpty() ? View.GONE : View.VISIBLE);

		if (responses.isEmpty()) return;

		// Only a non-empty list reaches here. The pages are built before the tabs, so createPages
		// sets this.catalogid and starts its load first.
		emptyStateView.hide();

		createPages(responses);
		renderArticleTypeTabs(responses);
	}
	
	/**
	 * Rebuilds the whole tab strip from scratch. The tab at selectedTypeIndex gets the highlight
	 * color, 20.5 text size and a visible underline. Other tabs get 18 text and an INVISIBLE
	 * underline, which keeps its space so tab heights stay equal.
	 */
	public void renderArticleTypeTabs(List<ArticleTypeListResponse> responses){

		articleTypeList.removeAllViews();
		for (int i = 0; i < responses.size(); i++) {
			
			final ArticleTypeListResponse response = responses.get(i);
			View layoutView = LayoutInflater.from(activity).inflate(R.layout.item_article_type_list, null);	
			TextView tv_name = (TextView) layoutView.findViewById(R.id.tv_tpyename);
			if(selectedTypeIndex == i){
				tv_name.setTextColor(ContextCompat.getColor(activity,R.color.article_lable));
				tv_name.setTextSize(20.5f);
			}else{
				tv_name.setTextColor(ContextCompat.getColor(activity,R.color.black_05));
				tv_name.setTextSize(18);
			}
			tv_name.setText(response.getCatalogname());
			TextView iv_selcet_line = (TextView) layoutView.findViewById(R.id.iv_selcet_line);
			iv_selcet_line.setVisibility(selectedTypeIndex == i? View.VISIBLE:View.INVISIBLE);
			// Gives the last tab a 90-pixel right margin. LayoutParams margins are raw pixels, not
			// dp.
			if (i == responses.size() - 1) {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
				params.rightMargin = 90;
				layoutView.setLayoutParams(params);
			} else {
				layoutView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
			}
			articleTypeList.addView(layoutView);
			// Each click listener captures the tab index and the full catalog list.
			layoutView.setOnClickListener(new ArticleTypeClickListener(this, i, responses));
		}


	}
	/**
	 * 创建PagerView
	 */
	public void createPages(final List<ArticleTypeListResponse> responses) {
		// Clears pageViews first, so calling this again replaces every page. Per-catalog data and
		// adapters survive through the maps.
		pageViews.clear();
		for (int i = 0; i < responses.size(); i++) {
			final ArticleTypeListResponse response = responses.get(i);
			final String catalogid = response.getCatalogid();
			View layoutView = LayoutInflater.from(activity).inflate(R.layout.item_article_vp_list, null);
			if(articleLists.get(catalogid)==null) {
				articleLists.put(catalogid, new ArrayList<ArticleNewPageListResponse>());
			}
			// The adapter wraps the same list object stored in articleLists. Later addAll and
			// clear calls on that list show up after notifyDataSetChanged.
			if(adapters.get(catalogid)==null){
				adapters.put(catalogid, new ArticleListAdapter(activity,articleLists.get(catalogid),shareInfos));
			}
			if(hasMore.get(catalogid)==null){
				hasMore.put(catalogid, false);
			}
			if(pageNumbers.get(catalogid)==null){
				pageNumbers.put(catalogid, 1);
			}
			if(lastIds.get(catalogid)==null){
				lastIds.put(catalogid, "");
			}
			if(listTypes.get(catalogid)==null){
				listTypes.put(catalogid, -1);
			}

			if(timestamps.get(catalogid)==null){
				timestamps.put(catalogid, 0L);
			}
			
			// The catalog's empty-state view is created once, and only on that pass is it added to
			// the freshly inflated page's content frame. Any exception from adding it is
			// swallowed.
			if(emptyStates.get(catalogid)==null){
				EmptyStateView emptyStateView = new EmptyStateView(activity, new CatalogRetryListener(this, catalogid));
				emptyStateView.hide();
				emptyStates.put(catalogid,emptyStateView);
				FrameLayout fl_content_vp = (FrameLayout) layoutView.findViewById(R.id.fl_content_vp);
				try {
					if(emptyStates.get(catalogid)!=null&&emptyStates.get(catalogid).getView()!=null){
						fl_content_vp.addView(emptyStates.get(catalogid).getView());
					}
				} catch (Exception e) {
				}
			}

			PullToRefreshListView refreshListView = (PullToRefreshListView) layoutView.findViewById(R.id.pulltorefreshlistview);
			// A new header is attached to every newly inflated list. The map keeps only the first
			// header per catalog, and onArticlesLoaded writes the result count to that one.
			RefreshHeadView resultCountHeader=new RefreshHeadView( activity, refreshListView);
			refreshListView.getRefreshableView().addHeaderView(resultCountHeader.getView());
			if(resultCountHeaders.get(catalogid)==null){
				resultCountHeaders.put(catalogid, resultCountHeader);
			}
			
			// Only the catalog with id "8" gets the extra list-ad header from loadListAd.
			if (catalogid!=null &&TextUtils.equals("8", catalogid)) {
				loadListAd(refreshListView);
			}
			refreshListView.setAdapter(adapters.get(catalogid));
			// Mode.BOTH allows pull-down refresh and pull-up loading. updateLoadMode narrows this
			// to PULL_FROM_START once a catalog is exhausted.
			refreshListView.setMode(Mode.BOTH);
			refreshListView.getRefreshableView().setVerticalScrollBarEnabled(false);
			refreshListView.getRefreshableView().setFastScrollEnabled(false);
			refreshListView.setOnRefreshListener(new CatalogRefreshListener(this, catalogid));
			refreshListView.setOnLastItemVisibleListener(new CatalogLastItemListener(this, catalogid));
			refreshListViews.put(catalogid,refreshListView);
			// Remembers the first catalog's id. That catalog is the one loaded when this method
			// ends.
			if(i==0){
				this.catalogid = catalogid;
			}
			pageViews.add(layoutView);
		}
		viewPager.setAdapter(new HomePagerAdapter());
		// Passes the stored page number as the page string. On the first build this is "1", so
		// onArticlesLoaded takes the refresh path and shows the result count.
		if(pageNumbers.get(this.catalogid)!=null)
			loadArticles(this.catalogid,""+pageNumbers.get(this.catalogid),true);
	}

	/**
	 * Must run before showArticleTypes or createPages, because it creates pageViews and the global
	 * emptyStateView those methods use. The empty-state view starts in its loading state, and
	 * retrying reloads the catalogs through ArticleTypeRetryListener.
	 */
	public final void initViews() {
		footerItem = new ArticleNewPageListResponse(null);
		footerItem.setTypeBanner("foot");
		pageViews = new ArrayList<View>();
		emptyStateView = new EmptyStateView(activity, new ArticleTypeRetryListener(this));
		emptyStateView.showLoading();
		flContainer.addView(emptyStateView.getView());
		pagerAdapter = new HomePagerAdapter();
		viewPager.setAdapter(pagerAdapter);
		viewPager.addOnPageChangeListener(new ArticlePageChangeListener(this));
	}
    
	/**
	 * Refreshes the native-ad config first, then shows a banner only if AdConfigManager has a
	 * position for this catalog. The container is cleared before adding, so at most one banner
	 * from this call is shown. Every exception is swallowed.
	 */
	public final void showAdForCatalog (String catalogid) {
        try {
			loadAdConfig();
			if (!AdConfigManager.hasAdPosition(catalogid)) return;
			adContainer.removeAllViews();
			AdListPositionResponse adListPositionResponse=AdConfigManager.getAdPosition(catalogid);
			addAd(catalogid,adListPositionResponse);
		} catch (Exception e) {

		}
	}
	
    /**
     * Handles the catalog choice sent back from the column editor. It highlights the tab, switches
     * the pager and logs an analytics event named after the catalog. When response is null the tab
     * rebuild throws, and the catch ends the handler before the page switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(HomeMyColumnBean bean) {
		if (bean != null) {
			try {
				selectedTypeIndex = bean.position;
				renderArticleTypeTabs(response);
				viewPager.setCurrentItem(bean.position);
				// Checks the bounds before indexing, so a position past the end of the list skips
				// only the analytics call.
				if (response != null && response.size() > bean.position) {
					mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("offers_" + response.get(bean.position).getCatalogname()));
				}
			} catch (Exception e) {
			}
		}
    }
    /**
     * Only MESSAGEHomeWorkNativeAd matters here. It reruns loadAdConfig to pick up ads that
     * NativeAdLoader now has cached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(AppEvent event){
    	switch (event) {
		case MESSAGEHomeWorkNativeAd:
			loadAdConfig();
			break;
		default:
			break;
		}
    	
    }
    
	@Override
	public void onStart() {
		super.onStart();
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Destroys both banner views before the fragment goes away. Unregistering from EventBus
		// comes after super.onDestroy.
		if (publisherAdView != null) {
			publisherAdView.destroy();
		}
		if (adView != null)
			adView.destroy();
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
	
	@Override
	@OnClick({R.id.iv_pin_dao})
	public void onClick(View v) {
		// Opens the column editor with the current tab index as a string. The editor's choice
		// comes back as a HomeMyColumnBean event.
		if(v.getId()== R.id.iv_pin_dao){
			mAnalytics.logEvent("Action", MainApplication.getAnalyticsBundle("offers_edit"));
			startActivity(HomeMyColumnWorkActivity.getIntent(activity,""+selectedTypeIndex));
		}
	}
	
	/**
	 * Pager over the prebuilt pageViews list. Pages are attached and detached, never inflated.
	 * Each page view is its own key object, which is why isViewFromObject compares identity.
	 */
	class HomePagerAdapter extends PagerAdapter {

		public HomePagerAdapter() {
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(pageViews.get(position));
		}

		@Override
		public int getCount() {
			// Returns 0 while pageViews is still null, so the pager can be given this adapter
			// before any catalog exists.
			return pageViews != null && pageViews.size() > 0 ? pageViews.size() : 0;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			container.addView(pageViews.get(position));
			return pageViews.get(position);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}
	}
    
	/**
	 * Footer rows need no bound fields. The footer's click behavior is attached in getView.
	 */
	static class FooterHolder  {

		public FooterHolder() {
		}
		
		public void bind(View view) {
			ViewUtils.inject(this, view);
		}

    }
	
	/**
	 * Holds the Google native ad view for one row. bind runs field injection and then findViews,
	 * which registers each asset view so bindNativeGoogle can fetch them through getHeadlineView,
	 * getBodyView and so on.
	 */
	static class GoogleAdHolder {

		public GoogleAdHolder() {
		}

        public void bind(View view) {
            ViewUtils.inject(this, view);
            findViews(view);
        }

        public void findViews(View view) {
		    adView = (UnifiedNativeAdView)view.findViewById(R.id.ad_view);
		    
		    adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
		    
		    // Register the view used for each individual asset.
		    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
		    adView.setBodyView(adView.findViewById(R.id.ad_body));
		    adView.setIconView(adView.findViewById(R.id.ad_icon));
		    adView.setPriceView(adView.findViewById(R.id.ad_price));
		    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
		    adView.setStoreView(adView.findViewById(R.id.ad_store));
		    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

		}

		@ViewInject(R.id.ad_view)
	    public UnifiedNativeAdView adView;
    }
	
	/**
	 * Caches the Facebook native ad subviews of one row so bindNativeFacebook can fill them
	 * without repeated lookups.
	 */
	static class FacebookAdHolder {

		public FacebookAdHolder() {
		}

        public void bind(View view) {
            ViewUtils.inject(this, view);
            findViews(view);
        }

        public void findViews(View view) {
            titleText = (TextView) view.findViewById(R.id.native_ad_title);
            bodyText = (TextView) view.findViewById(R.id.native_ad_body);
            socialContextText = (TextView) view.findViewById(R.id.native_ad_social_context);
            sponsoredLabel = (TextView) view.findViewById(R.id.native_ad_sponsored_label);
            callToActionButton = (Button) view.findViewById(R.id.native_ad_call_to_action);
            iconView = (AdIconView) view.findViewById(R.id.native_ad_icon);
            adChoicesContainer = (LinearLayout) view.findViewById(R.id.ad_choices_container);
        }

        public TextView titleText;
        public TextView bodyText;
        public TextView socialContextText;
        public TextView sponsoredLabel;
        public Button callToActionButton;
        public AdIconView iconView;
        public LinearLayout adChoicesContainer;
    }

	/**
	 * List adapter for one catalog. It has five row types: one image, three images, native ad,
	 * footer and big image. nativeAdCursor is shared by the Google and Facebook binders of this
	 * adapter only, so each catalog rotates through the ads on its own.
	 */
	public class ArticleListAdapter extends BaseListAdapter {
    	
    	public List<ArticleNewPageListResponse> list;
    	public List<GetShareInfoResponse> shareInfoList;
    	public Context context;
    	public int widthPixels;
    	public int height;
    	public int nativeAdCursor=0;;
    	public ArticleListAdapter(Context context,List<ArticleNewPageListResponse> list,List<GetShareInfoResponse> shareInfoList){
    		this.context = context;
    		this.list = list;
    		this.shareInfoList = shareInfoList;
    		// Big-image size is computed once from the screen width minus 10dp on each side.
    		// Example: a 1080-pixel screen at density 3 gives 1080 - 2*30 = 1020 wide and
    		// (int)(1020 * 0.5451713) = 556 high.
    		widthPixels = DeviceUtils.getScreenPix(HomeWorkingFragment.this.activity).widthPixels;
    		int dp10ToPix = DeviceUtils.dip2px(HomeWorkingFragment.this.activity, 10);//10dp
    		widthPixels = widthPixels - dp10ToPix*2;
    		height = (int)(widthPixels*0.5451713f);
		}

		public Context accessContext() {
			return context;
		}

		public List accessShareInfoList() {
			return shareInfoList;
		}

		@Override
		public int getCount() {
			return list==null?0:list.size();
		}
		@Override
		public ArticleNewPageListResponse getItem(int position) {
			return list.get(position);
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public int getViewTypeCount() {
			// Must stay in step with getItemViewType, which returns values 0 to 4.
			return 5;
		}
		@Override
		public int getItemViewType(int position) {
			// Parses imagesnumber. If parsing throws, type stays 0.
			int type = 0;
			try {
				type = Integer.valueOf(list.get(position).getImagesnumber());
			} catch (Exception e) {
			}
			// The checks run in a fixed order: one image (0), then the "wenzhang" ad row (2), then
			// "foot" (3), then three images (1), then four images to big image (4). Anything else,
			// including failed parses, falls back to the one-image layout.
			if(type==1){
				return 0;
			}else if("wenzhang".equals(list.get(position).getTypeBanner())){
				return 2; 
			}else if("foot".equals(list.get(position).getTypeBanner())){
				return 3; 
			}else if(type==3){
				return 1;
			}else if(type==4){
				return 4;
			}
			return 0;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View root = convertView;
			
			int viewType = getItemViewType(position);
			
			// Every branch reuses convertView and its tagged holder when the view is recycled. The
			// recycled view always has the same type, because getItemViewType decides which views
			// the list passes back.
			switch (viewType) {
			case 0:
				OneImageHolder oneImageHolder = null;
				if(convertView==null){
					oneImageHolder = new OneImageHolder();
					root = LayoutInflater.from(context).inflate(R.layout.item_article_list_one_image, null);
					oneImageHolder.bind(root);
					root.setTag(oneImageHolder);
				}else{
					root = convertView;
					oneImageHolder = (OneImageHolder) root.getTag();
				}
				bindOneImage(position,oneImageHolder);
				root.setOnClickListener(new OneImageItemClickListener(this, position));
				break;
			case 1:
				ThreeImageHolder threeImageHolder = null;
				if(convertView==null){
					threeImageHolder = new ThreeImageHolder();
					root = LayoutInflater.from(context).inflate(R.layout.item_article_list_three_image, null);
					threeImageHolder.bind(root);
					root.setTag(threeImageHolder);
				}else{
					root = convertView;
					threeImageHolder = (ThreeImageHolder) root.getTag();
				}
				bindThreeImage(position,threeImageHolder);
				root.setOnClickListener(new ThreeImageItemClickListener(this, position));
				break;
			case 2:
				
				// The ad network comes from the articlelist_inner position on each call: "1" uses
				// the Google layout and "2" the Facebook layout.
				if (AdConfigManager.getAdPosition("articlelist_inner").getAdresourceid().equals("1")){
					
					GoogleAdHolder googleAdHolder = null;
					if(convertView==null){
						googleAdHolder = new GoogleAdHolder();
						root = LayoutInflater.from(context).inflate(R.layout.item_native_ad_google, null);
						googleAdHolder.bind(root);
						root.setTag(googleAdHolder);
					}else{
						root = convertView;
						googleAdHolder = (GoogleAdHolder) root.getTag();
					}
					
					bindNativeGoogle(position,googleAdHolder,root,list);
					
				} else if (AdConfigManager.getAdPosition("articlelist_inner").getAdresourceid().equals("2")){
					
					FacebookAdHolder adHolder = null;
					if(convertView==null){
						adHolder = new FacebookAdHolder();
						root = LayoutInflater.from(context).inflate(R.layout.item_native_ad_facebook, null);
						adHolder.bind(root);
						root.setTag(adHolder);
					}else{
						root = convertView;
						adHolder = (FacebookAdHolder) root.getTag();
					}
					bindNativeFacebook(position,adHolder,root,list);
					
				}
				
				break;
			case 3:
				FooterHolder footHolder = null;
				if(convertView==null){
					footHolder = new FooterHolder();
					root = LayoutInflater.from(context).inflate(R.layout.refresh_footview, null);
					footHolder.bind(root);
					root.setTag(footHolder);
				}else{
					root = convertView;
					footHolder = (FooterHolder) root.getTag();
				}
				// Tapping the footer row hands this adapter to FooterClickListener.
				root.setOnClickListener(new FooterClickListener(this));
				break;
			case 4:
				BigImageHolder bigImageNewsHolder = null;
				if(convertView==null){
					bigImageNewsHolder = new BigImageHolder();
					root = LayoutInflater.from(context).inflate(R.layout.item_article_list_big_image, null);
					bigImageNewsHolder.bind(root);
					root.setTag(bigImageNewsHolder);
				}else{
					root = convertView;
					bigImageNewsHolder = (BigImageHolder) root.getTag();
				}
				bindBigImage(position,bigImageNewsHolder);
				root.setOnClickListener(new BigImageItemClickListener(this, position));
				break;
			}
			return root;
		}
    	
    	/**
    	 * Fills a one-image row. Item fields that are null leave the recycled view's previous text
    	 * in place. The click listeners capture the row position.
    	 */
    	public final void bindOneImage(final int position,OneImageHolder oneImageNewsHolder){

			ArticleNewPageListResponse item = getItem(position);
			// The bottom divider is hidden when the next row is the footer and shown when this is
			// the last row.
			if(list.size()>position+1  &&getItem(position+1)!=null){
				if( getItem(position+1).getTypeBanner() != null && "foot".equals(getItem(position+1).getTypeBanner()) ) {
					oneImageNewsHolder.bottomLine.setVisibility(View.INVISIBLE);
				}
			}else{
				oneImageNewsHolder.bottomLine.setVisibility(View.VISIBLE);
			}
			if(item.getTitle()!=null){
				oneImageNewsHolder.titleText.setText(item.getTitle());
			}
			ArticleImageBinder.bind(context, oneImageNewsHolder.dateText, item);
			if (item.getAuthonname() != null
					&& !TextUtils.isEmpty(item.getAuthonname())) {
				oneImageNewsHolder.authorText.setVisibility(View.VISIBLE);
				oneImageNewsHolder.authorText.setText(item.getAuthonname());
			}
			if(item.getHits()!=null){
				oneImageNewsHolder.readCountText.setText(item.getHits() + getString(R.string.read));
			}
			if(item.getClickgold()!=null){
				oneImageNewsHolder.rewardText.setText( getResources().getString(R.string.sharing_for) + item.getClickgold() 
						+getResources().getString(R.string.coins_time));
						
			}
			int imageresId = R.drawable.empty_icon;
			// Placeholders are reset before each display call because ImageLoader keeps them as
			// shared settings. The big-image binder sets a different placeholder.
			ImageLoader.setPlaceholders(imageresId,imageresId,imageresId);	
			if(item.getImageitem()!=null&&item.getImageitem().size()>0&&item.getImageitem().get(0) != null){
				ImageLoader.display(activity, item.getImageitem().get(0).getImage(), oneImageNewsHolder.imageView);	
			}
			
			// Items flagged to jump to the origin link hide the origin button.
			if (list.get(position).isJumpToOriginLink()) {
				oneImageNewsHolder.originButton.setVisibility(View.GONE);
			}
			oneImageNewsHolder.originButton.setOnClickListener(new OneImageOriginClickListener(this, position));
			
			oneImageNewsHolder.shareButton.setOnClickListener(new OneImageShareClickListener(this, position));
    	}
    	
    	/**
    	 * Same flow as bindOneImage. Images load only when at least three image entries exist,
    	 * into the left, center and right views in order.
    	 */
    	public final void bindThreeImage (final int position, ThreeImageHolder threeImageHolder) {
    		ArticleNewPageListResponse item = getItem(position);
			if(list.size()>position+1 &&getItem(position+1)!=null){
				if( getItem(position+1).getTypeBanner() != null && "foot".equals(getItem(position+1).getTypeBanner()) ) {
					threeImageHolder.bottomLine.setVisibility(View.INVISIBLE);
				}
			}else{
				threeImageHolder.bottomLine.setVisibility(View.VISIBLE);
			}
			
			if(item.getTitle()!=null){
				threeImageHolder.titleText.setText(item.getTitle());
			}
			ArticleImageBinder.bind(context, threeImageHolder.dateText, item);
			if (item.getAuthonname() != null
					&& !TextUtils.isEmpty(item.getAuthonname())) {
				threeImageHolder.authorText.setVisibility(View.VISIBLE);
				threeImageHolder.authorText.setText(item.getAuthonname());
			}
			
			if(item.getHits()!=null) {
				threeImageHolder.readCountText.setText(item.getHits() + getString(R.string.read));
			}
			if(item.getClickgold()!=null) {
				threeImageHolder.rewardText.setText( getResources().getString(R.string.sharing_for) + item.getClickgold() 
					+getResources().getString(R.string.coins_time));
			}
			
			int imageresId = R.drawable.empty_icon;
			ImageLoader.setPlaceholders(imageresId,imageresId,imageresId);
			if(item.getImageitem()!=null&&item.getImageitem().size()>=3){
				ImageLoader.display(activity, item.getImageitem().get(0).getImage(), threeImageHolder.leftImage);	
				ImageLoader.display(activity, item.getImageitem().get(1).getImage(), threeImageHolder.centerImage);	
				ImageLoader.display(activity, item.getImageitem().get(2).getImage(), threeImageHolder.rightImage);	
			}
			
			if (list.get(position).isJumpToOriginLink()) {
				threeImageHolder.originButton.setVisibility(View.GONE);
			}
			threeImageHolder.originButton.setOnClickListener(new ThreeImageOriginClickListener(this, position));
			
			threeImageHolder.shareButton.setOnClickListener(new ThreeImageShareClickListener(this, position));
    	}
		/**
		 * Same flow as bindOneImage, except that before loading the first image it resizes the
		 * image view to the widthPixels and height computed in the constructor.
		 */
		public final void bindBigImage (final int position,BigImageHolder bigImageHolder){
			ArticleNewPageListResponse item = getItem(position);
			if(list.size()>position+1  &&getItem(position+1)!=null){
				if( getItem(position+1).getTypeBanner() != null && "foot".equals(getItem(position+1).getTypeBanner()) ) {
					bigImageHolder.bottomLine.setVisibility(View.INVISIBLE);
				}
			}else{
				bigImageHolder.bottomLine.setVisibility(View.VISIBLE);
			}
			
			if(item.getTitle()!=null) {
				bigImageHolder.titleText.setText(item.getTitle());
			}
			ArticleImageBinder.bind(context, bigImageHolder.dateText, item);
			if (item.getAuthonname() != null
					&& !TextUtils.isEmpty(item.getAuthonname())) {
				bigImageHolder.authorText.setVisibility(View.VISIBLE);
				bigImageHolder.authorText.setText(item.getAuthonname());
			}
			if(item.getHits()!=null) {
				bigImageHolder.readCountText.setText(item.getHits() + getString(R.string.read));
			}
			if(item.getClickgold()!=null) {
				bigImageHolder.rewardText.setText( getResources().getString(R.string.sharing_for) + item.getClickgold() 
						+getResources().getString(R.string.coins_time));
			}	
			int imageresId = R.drawable.icon_empty_big;
			ImageLoader.setPlaceholders(imageresId,imageresId,imageresId);	
			if(item.getImageitem()!=null&&item.getImageitem().size()>=1){
				ViewGroup.LayoutParams layoutParams = bigImageHolder.imageView.getLayoutParams();
				layoutParams.width = widthPixels;
				layoutParams.height = height;
				bigImageHolder.imageView.setLayoutParams(layoutParams);
				ImageLoader.display(activity, item.getImageitem().get(0).getImage(), bigImageHolder.imageView);	
			}
			if (list.get(position).isJumpToOriginLink()) {
				bigImageHolder.originButton.setVisibility(View.GONE);
			}
			bigImageHolder.originButton.setOnClickListener(new BigImageOriginClickListener(this, position));
			bigImageHolder.shareButton.setOnClickListener(new BigImageShareClickListener(this, position));
		}
		
		/**
		 * Fills a Google native ad row with ads taken in turn from googleAds. With three ads the
		 * cursor gives 0, 1, 2, then resets to 0 without advancing, so the next row also gets ad 0
		 * before the order resumes with 1. A null ad removes the row and refreshes the list. Any
		 * exception leaves the row unbound.
		 */
		public final void bindNativeGoogle (int position, GoogleAdHolder googleHolder, View view, List<ArticleNewPageListResponse> list) {
		  try {
			if (null != googleAds && googleAds.size() > 0) {
				
				UnifiedNativeAd firstAd=googleAds.get(0);
				UnifiedNativeAd nativeAd = null;
				if (nativeAdCursor<googleAds.size()) {
					nativeAd = googleAds.get(nativeAdCursor);
					nativeAdCursor++;
				} else {
					nativeAdCursor=0;
					nativeAd = googleAds.get(nativeAdCursor);
				}
				if (nativeAd == null) {
					list.remove(position);
					this.notifyDataSetChanged();

					return;
				}

				UnifiedNativeAdView adView = googleHolder.adView;

				((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
				((TextView) adView.getBodyView()).setText(nativeAd.getBody());

				com.google.android.gms.ads.formats.NativeAd.Image icon = nativeAd.getIcon();

				// Each optional asset is hidden with INVISIBLE when missing, so the row layout
				// keeps its shape.
				if (icon == null) {
					adView.getIconView().setVisibility(View.INVISIBLE);
				} else {
					((ImageView) adView.getIconView()).setImageDrawable(
							icon.getDrawable());
					adView.getIconView().setVisibility(View.VISIBLE);
				}

				if (nativeAd.getPrice() == null) {
					adView.getPriceView().setVisibility(View.INVISIBLE);
				} else {
					adView.getPriceView().setVisibility(View.VISIBLE);
					((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
				}

				if (nativeAd.getStore() == null) {
					adView.getStoreView().setVisibility(View.INVISIBLE);
				} else {
					adView.getStoreView().setVisibility(View.VISIBLE);
					((TextView) adView.getStoreView()).setText(nativeAd.getStore());
				}

				if (nativeAd.getStarRating() == null) {
					adView.getStarRatingView().setVisibility(View.INVISIBLE);
				} else {
					((RatingBar) adView.getStarRatingView())
							.setRating(nativeAd.getStarRating().floatValue());
					adView.getStarRatingView().setVisibility(View.VISIBLE);
				}

				if (nativeAd.getAdvertiser() == null) {
					adView.getAdvertiserView().setVisibility(View.INVISIBLE);
				} else {
					((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
					adView.getAdvertiserView().setVisibility(View.VISIBLE);
				}

				// Called after all asset views are filled. This links the ad to the view for
				// impression and click handling.
				adView.setNativeAd(nativeAd);

			}
		} catch (Exception e) {
		}
	}
		
		/**
		 * Fills a Facebook native ad row. A row seen before reuses the ad index stored on its
		 * item, so scrolling back shows the same ad. A new row takes the next ad from the shared
		 * cursor and stores that index on the item.
		 */
		public final void bindNativeFacebook(int position, FacebookAdHolder adHolder, View view, List<ArticleNewPageListResponse> list) {
		  try {
			if (null != facebookAds && facebookAds.size() > 0) {
				NativeAd ad = null;
				if(list.get(position).isLoadAd()){
					// A stored index that no longer fits inside facebookAds leaves the row
					// unbound.
					if(!(list.get(position).getAdPosition()<facebookAds.size())){
					return;
					}
					ad = facebookAds.get(list.get(position).getAdPosition());
					// Clears the AdChoices container before adding a new AdChoicesView, so
					// recycled rows do not stack icons.
					adHolder.adChoicesContainer.removeAllViews();
					if(ad!=null){
					adHolder.titleText.setText(ad.getAdvertiserName());
					adHolder.bodyText.setText(ad.getAdBodyText());
					adHolder.socialContextText.setText(ad.getAdSocialContext());
					adHolder.sponsoredLabel.setText(ad.getSponsoredTranslation());
					adHolder.callToActionButton.setText(ad.getAdCallToAction());
					adHolder.callToActionButton.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
					AdChoicesView adChoicesView = new AdChoicesView(context, ad, true);
					adHolder.adChoicesContainer.addView(adChoicesView, 0);
					List<View> clickableViews = new ArrayList<>();
					clickableViews.add(adHolder.callToActionButton);
					clickableViews.add(adHolder.iconView);
					clickableViews.add(adHolder.titleText);
					clickableViews.add(adHolder.bodyText);
					clickableViews.add(adHolder.socialContextText);
					clickableViews.add(adHolder.sponsoredLabel);
					// Registers the listed views as clickable for this ad.
					ad.registerViewForInteraction(adHolder.callToActionButton, adHolder.iconView, clickableViews);
					}
				}else{
				    int adIndex;
				    if (nativeAdCursor<facebookAds.size()) {
						adIndex = nativeAdCursor;
						ad = facebookAds.get(nativeAdCursor);
						nativeAdCursor++;
					} else {
						nativeAdCursor=0;
						adIndex = nativeAdCursor;
						ad = facebookAds.get(nativeAdCursor);
					}
					adHolder.adChoicesContainer.removeAllViews();
					if(ad!=null){
					adHolder.titleText.setText(ad.getAdvertiserName());
					adHolder.bodyText.setText(ad.getAdBodyText());
					adHolder.socialContextText.setText(ad.getAdSocialContext());
					adHolder.sponsoredLabel.setText(ad.getSponsoredTranslation());
					adHolder.callToActionButton.setText(ad.getAdCallToAction());
					adHolder.callToActionButton.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
					AdChoicesView adChoicesView = new AdChoicesView(context, ad, true);
					adHolder.adChoicesContainer.addView(adChoicesView, 0);
					List<View> clickableViews = new ArrayList<>();
					clickableViews.add(adHolder.callToActionButton);
					clickableViews.add(adHolder.iconView);
					clickableViews.add(adHolder.titleText);
					clickableViews.add(adHolder.bodyText);
					clickableViews.add(adHolder.socialContextText);
					clickableViews.add(adHolder.sponsoredLabel);
					ad.registerViewForInteraction(adHolder.callToActionButton, adHolder.iconView, clickableViews);
					// The index and the loaded flag are stored only when an ad was actually bound,
					// so a null ad lets the row try again on its next bind.
					list.get(position).setAdPosition(adIndex);
					list.get(position).setLoadAd(true);
					}
				}
					
			}
		} catch (Exception e) {
		}
	}
    }
	
	/**
     * 加载文章频道
     */
    public final void loadArticleTypes() {
    	// With no network it shows a toast, dismisses any loading dialog and switches the global
    	// empty-state view to no-network, whose retry reloads the catalogs.
    	if (!NetworkUtils.isConnected(activity)) {
    		ToastUtils.show(getActivity(), R.string.net_no_networks_found);
    		LoadingDialog.dismiss();
    		
    		emptyStateView.showNoNetwork();
    		
    		return;
    	}
    	
    	ApiClient.send(new ArticleTypeListRequest(),
				new ArticleTypeListCallback(this));
    }

    //取share info
    public void requestShareInfo() {
		if (!NetworkUtils.isConnected(getActivity())) {
			ToastUtils.show(getActivity(), R.string.net_no_networks_found);
			return;
		}

		// A user who is not logged in is sent as user id "0".
		ApiClient.send(new GetArticleShareInfoRequest(UserManager.getUserID().isEmpty() ? "0" : UserManager.getUserID(), "1"),
				new ShareInfoCallback(this));
	}

    /**
     * Uses the cached share-info JSON when it parses into a non-empty list. If the cache is empty
     * or parses to nothing, it requests the list from the server instead.
     */
    public final void loadShareInfo() {
		//取分享信息
		String zcStr = PreferenceCache.getString("GetArticleShareInfo", "");
		if(!zcStr.isEmpty()){
			List<GetShareInfoResponse> zcReList = GetShareInfoResponse.getclazz2(zcStr);
			if(zcReList!=null&&zcReList.size()>0){
				shareInfos = zcReList;
			}else{
				//取分享信息
				requestShareInfo();
			}
		}else{
			requestShareInfo();
		}
	}

	/**
	 * Reads the articlelist_inner position. It sets adInterval to a random value from
	 * NumberUtils.randomBetween within nummin and nummax, records enableflag, and, when the flag
	 * is "1", fills the ad lists from NativeAdLoader's cache or starts a load. A non-numeric bound
	 * throws, and the catch skips everything after it.
	 */
	public final void loadAdConfig () {
    	AdListPositionResponse articlelist_inner = AdConfigManager.getAdPosition("articlelist_inner");
		if (articlelist_inner!= null) {
			try {
				String nummin = articlelist_inner.getNummin();
				String nummax = articlelist_inner.getNummax();
				enableflag = articlelist_inner.getEnableflag();
				
				if(nummax!=null&&nummin!=null&&!TextUtils.equals("",nummax)&&!TextUtils.equals("",nummin)){
					adInterval= NumberUtils.randomBetween(Integer.valueOf(nummin), Integer.valueOf(nummax));
				}

				if (enableflag != null && !TextUtils.equals("", enableflag) && enableflag.equals("1")) {
					NativeAdLoader instance = NativeAdLoader.getInstance();
					// The loader timeout comes from the app_config_native_ad_timeout preference,
					// 60 by default.
					NativeAdLoader.setTimeout(PreferenceCache.getInt("app_config_native_ad_timeout", 60));
					// Resource id "1" uses Google ads and "2" uses Facebook ads. When the cache is
					// empty, this call only starts instance.load. The ads are taken on a later
					// loadAdConfig or insertAds call.
					if (articlelist_inner.getAdresourceid().equals("1")) {
						if (null != NativeAdLoader.getInsideAds() 
								&& NativeAdLoader.getInsideAds().size() > 0) {
							this.googleAds.addAll(NativeAdLoader.getAdItems(true,activity.getApplicationContext()));
						} else {
							instance.load(activity.getApplicationContext());
						}
					} else if (articlelist_inner.getAdresourceid().equals("2")) {
						if (null != NativeAdLoader.getOutsideAds() 
								&& NativeAdLoader.getOutsideAds().size() > 0) {
							this.facebookAds.addAll(NativeAdLoader.getFbAds(true,activity.getApplicationContext()));
						} else {
							instance.load(activity.getApplicationContext());
						}
					}
				}
			} catch (Exception e) {
			}
		}
    }
    /**
     * Returns a new list with an ad row first and another after every adInterval articles. Example
     * with adInterval 3 and seven articles: ad, a1, a2, a3, ad, a4, a5, a6, ad, a7, ten rows in
     * all. It returns the input unchanged when the position is missing, the network id is unknown,
     * no ads are cached or adInterval is at most 0.
     */
    public final List<ArticleNewPageListResponse> insertAds(List<ArticleNewPageListResponse> list) {
		List<ArticleNewPageListResponse> data=new ArrayList<ArticleNewPageListResponse>();
	    if (!AdConfigManager.hasAdPosition("articlelist_inner")) return list;

	    NativeAdLoader instance = NativeAdLoader.getInstance();

	    if (AdConfigManager.getAdPosition("articlelist_inner").getAdresourceid().equals("1")){
	    	// Replaces the ad list with the loader's current cache. This resets what loadAdConfig
	    	// appended, while each adapter's nativeAdCursor keeps its value.
	    	googleAds.clear();
	    	googleAds.addAll(NativeAdLoader.getAdItems(true,activity.getApplicationContext()));
	    	if(null == googleAds
				||googleAds.size() <= 0) return list;
	    	
	    } else if (AdConfigManager.getAdPosition("articlelist_inner").getAdresourceid().equals("2")){
	    	facebookAds.clear();
	    	facebookAds.addAll(NativeAdLoader.getFbAds(true,activity.getApplicationContext()));
	    	if(null == facebookAds
					||facebookAds.size() <= 0) return list;
	    } else {
	    	return list;
	    }
	    
	    if (adInterval <= 0) return list;
		int i = 0;
		int count = 0; 
		ArticleNewPageListResponse middleBannerResponse1 = new ArticleNewPageListResponse(null);
		middleBannerResponse1.setTypeBanner("wenzhang");
		data.add(middleBannerResponse1);
		for (; i < list.size();i++) {
			count++; 
			 data.add(list.get(i));
			// count restarts at 0 after each inserted row, so the spacing is measured from the
			// last ad.
			if (count ==adInterval) {
				ArticleNewPageListResponse middleBannerResponse = new ArticleNewPageListResponse(null);
				middleBannerResponse.setTypeBanner("wenzhang");
				data.add(middleBannerResponse); 
				count =0;
			}
		}
        return data;
    }
	/**
	 * Builds a banner for the given network and adds it to adContainer. "1" initializes MobileAds
	 * with the position's app id and loads a Google banner. "2" loads a 50-high Facebook banner.
	 * Any other id adds nothing. The listeners receive the position and catalog id.
	 */
	public final void addAd(final String catalogid,final AdListPositionResponse response) {
		if(response.getAdresourceid().equals("1")){
			MobileAds.initialize(getActivity(), response.getAdresappid());
			publisherAdView=new com.google.android.gms.ads.AdView(getActivity());	
			publisherAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
			publisherAdView.setAdUnitId(response.getAdrespositionid());
			adContainer.addView(publisherAdView);
			AdRequest adRequest = new AdRequest.Builder()
					.build();

			// Start loading the ad.
			publisherAdView.loadAd(adRequest);
			publisherAdView.setAdListener(new GoogleBannerListener(this, response, catalogid));
		}else if(response.getAdresourceid().equals("2")){
			adView = new AdView(getActivity(), response.getAdrespositionid(),
					AdSize.BANNER_HEIGHT_50);
			adContainer.addView(adView);
			adView.loadAd();
			adView.setAdListener(new FacebookBannerListener(this, response, catalogid));
		}

	}
	
    /**
     * paramType_ carries the page number as a string, and "1" marks a first-page refresh. The
     * request also sends the catalog's lastId, listType and timestamp from the maps, and
     * ArticleListCallback receives the catalog id and page string.
     */
    public void loadArticles(String catalogid ,final String paramType_,boolean refresh){
    	if (!NetworkUtils.isConnected(activity)) {
    		ToastUtils.show(getActivity(), R.string.net_no_networks_found);
    		LoadingDialog.dismiss();
    		//如果没有之前没有列表内容则显示空页面
    		if(articleLists.get(catalogid)==null||articleLists.get(catalogid).size()<=0||articleLists.get(catalogid).isEmpty()){
    			if(emptyStates.get(catalogid)!=null){
    			emptyStates.get(catalogid).showNoNetwork();
    			}else{
    			emptyStateView.showNoNetwork();
    			}
    		}
    		return;
    	}    
		
		ApiClient.send(new ArticleListRequest(catalogid, ""+pageSize, paramType_, "android", lastIds.get(catalogid), listTypes.get(catalogid), timestamps.get(catalogid)), 
				new ArticleListCallback(this, catalogid, paramType_));

    
    }

	/**
	 * true switches the bottom labels to the all-loaded text and allows only pull-from-top. false
	 * restores the pull-up labels and Mode.BOTH. Nothing runs once the fragment has no activity.
	 */
	public void updateLoadMode(PullToRefreshListView refreshListView, boolean hasMoreback) {
		if(getActivity()!=null){
		PullToRefreshListView.ILoadingLayout endLabels = refreshListView.getLoadingLayoutProxy(false, true);
		endLabels.setPullLabel(hasMoreback ? getActivity().getResources()
				.getString(R.string.all_loading_is_done)
				: activity.getResources()
						.getString(R.string.pull_to_refresh_from_bottom_pull_label));
		endLabels.setRefreshingLabel(hasMoreback ? getActivity()
				.getResources().getString(R.string.all_loading_is_done)
				: activity
						.getResources()
						.getString(R.string.pull_to_refresh_from_bottom_release_label));
		endLabels.setReleaseLabel(hasMoreback ? getActivity().getResources()
				.getString(R.string.all_loading_is_done)
				: activity
						.getResources()
						.getString(R.string.pull_to_refresh_from_bottom_refreshing_label));
		refreshListView.setMode(hasMoreback ? Mode.PULL_FROM_START : Mode.BOTH);
		}

	}
	/**
	 * Merges one page of results into the catalog's list. A non-empty first page ("1") shows its
	 * count in the header, replaces existing items and resets the page number to 1. Any other page
	 * raises the page number by 1 and appends. An empty non-first page marks the catalog finished.
	 * An empty first page shows the empty state only when nothing was loaded before.
	 */
	public void onArticlesLoaded(List<ArticleNewPageListResponse> newsList, final String paramType_,final String catalogid) {
		if(newsList!=null&&newsList.size()>0){
			
			if(emptyStates.get(catalogid)!=null){
				emptyStates.get(catalogid).hide();
			}
			
			// The global empty-state view is hidden as well, so a successful load also clears the
			// catalog-level loading or no-network state.
			emptyStateView.hide();
			if("1".equals(paramType_)) {
				resultCountHeaders.get(catalogid).setrefreshtext(""+newsList.size());
				resultCountHeaders.get(catalogid).show();

				if (articleLists.get(catalogid)!= null && articleLists.get(catalogid).size() > 0) {
					articleLists.get(catalogid).clear();
					pageNumbers.put(catalogid,  1);
					hasMore.put(catalogid, false);
				}
			}else{
				// Both branches leave hasMore false after a non-empty page, so the update below
				// always restores Mode.BOTH.
				hasMore.put(catalogid,false);
				pageNumbers.put(catalogid, pageNumbers.get(catalogid)+1);
			}
			
			// Ad rows are mixed in only when enableflag is "1". On a refresh the new rows go to
			// index 0, which is the whole list after the clear above.
			if(enableflag!=null&&!TextUtils.equals("",enableflag)&&enableflag.equals("1")){
				if("1".equals(paramType_)) {
					articleLists.get(catalogid).addAll(0,insertAds(newsList));
				}else{
					articleLists.get(catalogid).addAll(insertAds(newsList));
				}
			}else{
				if("1".equals(paramType_)) {
					articleLists.get(catalogid).addAll(0,newsList);
				}else{
					articleLists.get(catalogid).addAll(newsList);
				}
			}
			// The adapter shares this list object, so a refresh is enough to show the new rows.
			adapters.get(catalogid).notifyDataSetChanged();

			if(hasMore.get(catalogid)){
				updateLoadMode(refreshListViews.get(catalogid), true);
			}else{
					updateLoadMode(refreshListViews.get(catalogid), false);
			}
		}else{
			if(!"1".equals(paramType_)){//如果是page2,返回为0页,则显示加载全部完毕
				hasMore.put(catalogid,true);
				updateLoadMode(refreshListViews.get(catalogid), true);
			}else{
				//如果结果是空的,并且之前没有列表内容则显示空页面
				if(articleLists.get(catalogid)==null||articleLists.get(catalogid).size()<=0||articleLists.get(catalogid).isEmpty()){
					if (emptyStates.get(catalogid) != null) {
						emptyStates.get(catalogid).showEmpty();
					}
				}
			}
		}

	}

	/**
	 * Reads the cached "adlist" JSON and takes the image URL from getChunjingfenleitishitu. It
	 * stops quietly when the cache parses to null or the URL is empty, and otherwise hands the
	 * single URL to ArticleAdLoader with a callback tied to this list view.
	 */
	public void loadListAd(PullToRefreshListView refreshListView) {
		AdListResponse loadAd = AdListResponse.getclazz(PreferenceCache.getString("adlist", ""));
		if (loadAd == null) return;
		final String url = loadAd.getChunjingfenleitishitu();
		if (TextUtils.isEmpty(url)) {
			return;
		}
		new ArticleAdLoader().load(new String[] { url }, new ListAdLoadCallback(this,refreshListView));
	}
}
