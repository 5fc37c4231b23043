/*
 * Shows a searchable, letter-sectioned list of countries and returns the one the user picks to the
 * hosting activity. The intent extra "type" decides where the list comes from: "phone_select"
 * starts from CountryUtils' mobile-register countries, and any other type starts from a country
 * list cached in PrefsStore. When that starting list is empty, the list is fetched from the server
 * and cached. Three lists are kept in step: list holds every loaded country, realShowItemList the
 * ones matching the search box, and dateList wraps those with section letters for the adapter.
 * Tapping a row makes it the only selected one and enables the title bar's confirm button, which
 * puts the country in the result intent and finishes the activity.
 */
package com.sky.sea.home.user;

import app.titlebar.TitleBarHolder;

import azlist.IndexedItem;
import common.SectionComparator;
import app.text.TextWatcherAdapter;

import app.network.NetworkUtil;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sky.sea.adapter.azlist.AZTitleDecoration;
import com.sky.sea.adapter.azlist.ItemAdapter;
import com.sky.sea.base.BaseFragment;
import com.sky.sea.cashzine.R;
import com.sky.sea.net.request.ListOfAvailableCountriesRequest;
import com.sky.sea.net.response.ListOfAvailableCountriesResponse;
import com.sky.sea.util.ClickThrottle;
import com.sky.sea.util.CountryUtils;
import com.sky.sea.util.FragmentUtils;
import com.sky.sea.util.PinyinUtils;
import com.sky.sea.util.ToastUtils;

import cynoZa.ApiClient;
import cynoZa.BaseResponse;

import app.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.log.PrefsStore;

/**
 * 国家手机区号选择
 */
public class SelectCountryOrPhoneFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Built once in initData around dateList; later changes refill dateList in place and then call
     * notifyDataSetChanged.
     */
    private ItemAdapter mAdapter;


    /**
     * Every country loaded for the current type; the search filter always starts from this list,
     * so while it is empty typing does nothing.
     */
    private List<ListOfAvailableCountriesResponse> list = new ArrayList<>();

    /**
     * The same list instance the adapter holds, so it is cleared and refilled rather than
     * replaced; positions from item clicks index into it.
     */
    private List<IndexedItem<ListOfAvailableCountriesResponse>> dateList = new ArrayList<>();

    /**
     * Countries matching the current search text, in load order, before they are wrapped and
     * sorted into dateList.
     */
    private List<ListOfAvailableCountriesResponse> realShowItemList = new ArrayList<>();
    @ViewInject(R.id.recycler_list)
    public RecyclerView mRecyclerView;

    @ViewInject(R.id.et_search_country)
    public EditText et_search_country;
    /**
     * Last tapped country; it stays null until a row is tapped, and until then the confirm
     * button's click does nothing.
     */
    private ListOfAvailableCountriesResponse selectCountry;
    private TitleBarHolder title;
    /**
     * Copied from the activity intent's "type" extra; "phone_select" and "phone_select_all" also
     * change how the search matches rows.
     */
    private String selectType = "";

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
        super.onDestroy();
    }

    @Override
    public View initView(LayoutInflater inflater) {
        view = inflater.inflate(R.layout.select_country_phone_fragment_layout, null);
        // Fields marked with ViewInject are filled here, so mRecyclerView and et_search_country
        // must not be used before this call.
        com.lidroid.xutils.ViewUtils.inject(this, view);
        // selectType has to be read before initData, which picks the country source from it.
        if (getTopActivity().getIntent().hasExtra("type")) {
            selectType = getTopActivity().getIntent().getStringExtra("type");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getTopActivity()));
        // Draws section headers between rows using the section letters set in fillData.
        mRecyclerView.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleProvider(getTopActivity())));
        // initData must run before initTextWatch, because text changes refresh the rows only once
        // mAdapter exists; title is built afterwards, but the item click listener reads it only on
        // a later tap.
        initData();
        initTitle();
        initTextWatch();
        return view;
    }


    /**
     * 获取国家简称列表
     */
    private void ListOfAvailableCountriesRequest() {
        // 判断网络
        if (!NetworkUtil.isNetworkAvailable(getTopActivity())) {
            // Without a network the loading dialog is closed and no request is sent, so the list
            // stays empty.
            ToastUtils.showLongToast(getTopActivity(), R.string.net_no_networks_found);
            LoadingDialog.dismiss();
            return;
        }
        // Fetches the available countries; both the success and failure callbacks close the
        // loading dialog.
        ApiClient.sendRequest(new ListOfAvailableCountriesRequest(), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                LoadingDialog.dismiss();
                BaseResponse response = BaseResponse.parse(responseInfo.result);

                if (response == null) {
                    return;
                }
                // A message of the form "1|text" is shown as a toast reading "text"; "0|text", or
                // a message with no "|", shows nothing.
                if (response.getMsg() != null) {
                    String[] msg = response.getMsg().split("\\|");
                    if (msg.length > 1 && "1".equals(msg[0])) {
                        ToastUtils.showLongMessage(getTopActivity(), msg[1] + "");
                    }
                }
                // Only code 1000 fills the list; any other code leaves the current rows unchanged.
                if (response.getCode() == 1000) {
                    // 可用国家列表
                    List<ListOfAvailableCountriesResponse> listOfAvailableCountriesList = ListOfAvailableCountriesResponse.
                            getclazz2(response.getData());
                    if (null != listOfAvailableCountriesList) {
                        if (listOfAvailableCountriesList != null && listOfAvailableCountriesList.size() > 0) {
                            // Caches the raw data string so that, on the next open, initData can
                            // parse it for types other than "phone_select".
                            PrefsStore.putString("ListOfAvailableCountriesResponse", response.getData());
                            // For "phone_select" the fetched countries are narrowed by
                            // CountryUtils.filterMobileRegister, and list is replaced by that
                            // result.
                            if (selectType.equals("phone_select")) {
                                list.clear();
                                List<ListOfAvailableCountriesResponse> list2 = CountryUtils.filterMobileRegister(listOfAvailableCountriesList);
                                list = list2;
                            } else {
                                list.clear();
                                list.addAll(listOfAvailableCountriesList);
                            }
                            realShowItemList.clear();
                            realShowItemList.addAll(list);
                            // Wraps the shown countries with section letters and sorts them with
                            // SectionComparator before refreshing the adapter.
                            dateList.addAll(fillData(realShowItemList));
                            Collections.sort(dateList, new SectionComparator());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // On failure only the dialog is closed; list stays empty, so the search box does
                // nothing until a later load succeeds.
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * Wraps each country in an IndexedItem whose section is the upper-cased first letter of
     * PinyinUtils' conversion of its name. For example, a conversion starting with "c" gives "C",
     * and one starting with a digit or symbol gives "#". Input order is kept, and a null input
     * returns null.
     */
    private List<IndexedItem<ListOfAvailableCountriesResponse>> fillData(List<ListOfAvailableCountriesResponse> tmpList) {
        if (tmpList == null) return null;
        List<IndexedItem<ListOfAvailableCountriesResponse>> dataList = new ArrayList<>();
        for (ListOfAvailableCountriesResponse bean : tmpList) {
            IndexedItem<ListOfAvailableCountriesResponse> indexedItem = new IndexedItem<>();
            indexedItem.setItem(bean);
            String section = PinyinUtils.toPinyin(bean.getCountryName()).substring(0, 1).toUpperCase();
            if (section.matches("[A-Z]")) {
                indexedItem.setSection(section.toUpperCase());
            } else {
                indexedItem.setSection("#");
            }
            dataList.add(indexedItem);
        }
        return dataList;

    }

    private void initData() {
        // "phone_select" reads the mobile-register countries; other types parse the string cached
        // by an earlier successful request.
        if (selectType.equals("phone_select")) {
            list = CountryUtils.getMobileRegisterCountries();
        } else {
            list = ListOfAvailableCountriesResponse.getclazz2(PrefsStore.getString("ListOfAvailableCountriesResponse", ""));
        }

        // A non-empty starting list is shown straight away; otherwise list becomes an empty list
        // and the server request is sent, and its callback fills dateList later.
        if (list != null && list.size() > 0) {
            realShowItemList.clear();
            realShowItemList.addAll(list);
            dateList.addAll(fillData(realShowItemList));
            Collections.sort(dateList, new SectionComparator());
        } else {
            list = new ArrayList<>();
            ListOfAvailableCountriesRequest();
        }

        // The adapter gets dateList itself, so both the request callback and the search filter
        // update the rows through that same list.
        mAdapter = new ItemAdapter(dateList, selectType);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ListOfAvailableCountriesResponse country, int position) {

                // Tapping a row that is already selected changes nothing visible, but
                // selectCountry is still set.
                if (!country.isIsselect()) {
                    // Marks the tapped row and clears every other row so exactly one is selected,
                    // then enables the confirm button and gives it the invite_code colour.
                    dateList.get(position).getItem().setIsselect(true);
                    for (int i = 0; i < dateList.size(); i++) {
                        if (i != position) {
                            dateList.get(i).getItem().setIsselect(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    title.rightButton.setEnabled(true);
                    title.rightButton.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.invite_code));
                }

                selectCountry = country;
            }
        });

    }

    private void initTextWatch() {
        SpannableString ss = new SpannableString(getString(R.string.please_search_country));
        // The hint is drawn at 14 dp (the second argument true means dip), whatever size the typed
        // text uses.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);
        ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        et_search_country.setHint(new SpannedString(ss));
        et_search_country.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-filters the list using the whole current text.
                showRealShowList(s.toString());
            }
        });
    }

    private void initTitle() {
        title = new TitleBarHolder(view);
        title.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the back stack of content_frame when there is an entry to pop; otherwise
                // the activity is closed.
                if (!FragmentUtils.popBackStackIfNeeded(
                        (FragmentActivity) getTopActivity(),
                        R.id.content_frame)) {
                    getTopActivity().finish();
                }
            }
        });
        title.backButton.setImageResource(R.drawable.back);
        title.backButton.setVisibility(View.VISIBLE);
        title.titleText.setText(R.string.login);

        title.rightButton.setText(R.string.finsh_OK_Offer);
        // The confirm button starts grey and disabled; the item click listener enables it after
        // the first selection.
        title.rightButton.setTextColor(ContextCompat.getColor(getTopActivity(), R.color.article_list_gray));
        title.rightButton.setVisibility(View.VISIBLE);
        title.rightButton.setEnabled(false);
        title.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the selected country under "SelectCountry" with result code 13 and
                // closes the activity; with nothing selected the click is ignored.
                if (selectCountry != null) {
                    // 国家简称
                    Intent intent = new Intent();
                    intent.putExtra("SelectCountry", selectCountry);
                    getTopActivity().setResult(13, intent);
                    getTopActivity().finish();
                }
            }
        });
    }

    /**
     * 根据文本框输入关键字筛选显示的列表
     */
    private void showRealShowList(String s) {
        // Until countries are loaded there is nothing to filter, so the shown rows stay as they
        // are.
        if (list.isEmpty()) return;
        realShowItemList.clear();
        // A blank or whitespace-only query shows every country. Any other query is matched
        // case-insensitively against each country's toString(), exactly as typed, including
        // surrounding spaces.
        if (s.trim().equals("")) {
            realShowItemList.addAll(list);
        } else {
            for (ListOfAvailableCountriesResponse ca : list) {
                String c = ca.toString();

                // In the two phone modes the region code is appended, for example "(44)", so a
                // query such as "(44" or "44" also finds countries by that code.
                if (selectType.equals("phone_select") || selectType.equals("phone_select_all")) {
                    c += "(" + ca.getMobileRegionCode() + ")";
                }

                if (c != null) {
                    if (c.toLowerCase().contains(s.toLowerCase())) {
                        realShowItemList.add(ca);
                    }
                }
            }
        }
        if (mAdapter != null) {
            // The rows are sorted into the same section order applied after loading.
            dateList.clear();
            dateList.addAll(fillData(realShowItemList));
            Collections.sort(dateList, new SectionComparator());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @OnClick({
            R.id.header_left
    })
    public void onClick(View view) {
        // Clicks repeated too quickly on the same view id are dropped by ClickThrottle before
        // reaching the switch.
        if (!ClickThrottle.isRepeatedAction(view.getId())) {
            switch (view.getId()) {

            }
        }
    }
}
