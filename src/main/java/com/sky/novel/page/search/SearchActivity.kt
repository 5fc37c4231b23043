/*
 * Runs a novel search screen made of a search field, a flow layout of past search terms, a
 * three-column grid of hot-searched novels and a paged result list with pull-to-refresh and
 * load-more. Every way of starting a search (search button, keyboard search key, history tag tap,
 * pull-to-refresh, empty-view retry) goes through loadData, which asks for page 1 through
 * querySearch. Load-more asks for later pages through querySearchLoadMore, and both share
 * pageIndex and the data list that backs the adapter. showLayout picks between the history panel
 * and the results panel, and the querySearch callback can then override that to show the
 * hot-search panel when nothing matched. onCreate inflates the binding, then runs initView and
 * then initData, because the network callbacks started in initData use the emptyView and adapter
 * that initView creates.
 */
package com.sky.novel.page.search

import app.reader.StringTrimUtils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.gms.common.util.CollectionUtils
import com.lxj.xpopup.util.KeyboardUtils
import com.sky.novel.bean.NovelBean
import com.sky.novel.dialog.DeleteHistoryDialog
import com.sky.novel.page.novelDetail.PreviewBookDetailActivity
import com.sky.sea.adapter.BaseRecyclerAdapter
import com.sky.sea.base.BaseActivity
import com.sky.sea.cashzine.R
import com.sky.sea.databinding.ActivitySearchDataBindingBinding
import com.sky.sea.net.PostEngine
import com.sky.sea.net.RtReqCallBack
import com.sky.sea.net.request.DelHistoryRequest
import com.sky.sea.net.request.QueryHistoryRequest
import com.sky.sea.net.request.QueryNovelTagRequest
import com.sky.sea.net.request.QuerySearchRequest
import com.sky.sea.net.request.TopSearchedNovelsReq
import com.sky.sea.net.response.QueryHistoryResponse
import com.sky.sea.net.response.QueryNovelTagResponse
import com.sky.sea.net.response.QuerySearchResponse
import com.sky.sea.net.response.TopSearchedNovelsResp
import com.sky.sea.util.ClickThrottle
import com.sky.sea.util.view.EmptyView
import com.sky.sea.util.view.RoundImageView
import com.sky.sea.weight.TagView
import com.zhy.adapter.recyclerview.base.ViewHolder
import com.zhy.view.flowlayout.TagAdapter

import com.zhy.view.flowlayout.FlowLayout

import java.util.ArrayList
import java.util.regex.Pattern

import com.zhy.adapter.recyclerview.base.ItemViewDelegate

import listener.DoubleDismissListener

import popup.config.PopupBuilder

class SearchActivity : BaseActivity() {
    /**
     * Last page requested from the server. querySearch resets it to 1, load-more increments it
     * before sending and decrements it again on failure.
     */
    var pageIndex = 1
    var pageSize = 10
    private var tagAdapter: TagAdapter<*>? = null
    /**
     * Shared by reference with the result adapter. It is replaced on a page-1 response and
     * appended to on load-more.
     */
    private val data: MutableList<NovelBean> = ArrayList()
    /**
     * Hot-searched novels. Whether this list is empty decides if an empty search result shows the
     * empty view or the hot-search panel.
     */
    private val topSearchData: MutableList<NovelBean> = ArrayList()
    /**
     * History terms backing tagAdapter by reference; showLayout shows the history tags row only
     * when this is non-empty.
     */
    var mVals: MutableList<String> = ArrayList()
    private lateinit var binding: ActivitySearchDataBindingBinding
    private lateinit var emptyView: EmptyView
    /**
     * Forces the first showLayout call into the history branch even if the field already has text,
     * then is cleared for good.
     */
    private var init = true
    /**
     * Hint text for the field, taken from the intent or from queryNovelTag. It is also used as the
     * query when the user searches with an empty field.
     */
    private var defaultName = ""
    /**
     * Last query that loadData saw, used to detect that the query text changed.
     */
    private var lastSearchStr = ""
    private lateinit var adapter: BaseRecyclerAdapter<NovelBean>

    /**
     * 删除搜索记录
     */
    private fun delHistory() {
        // The confirm dialog cannot be closed by back or by touching outside it. Only onConfirm
        // sends the delete request, and the local history is cleared only after the server
        // answers.
        PopupBuilder.DialogBuilder(this@SearchActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setDestroyOnDismiss(true)
            .asCustom(DeleteHistoryDialog(this@SearchActivity, object : DoubleDismissListener {
                override fun onConfirm() {
                    sendDelHistory()
                }

                override fun dismiss() {
                }
            }))
            .show()
    }

    /**
     * 高亮词语
     */
    private fun findSearch(color: Int, text: String, keyword: String?): SpannableString {
        // Pattern.quote makes the keyword match literally, so characters such as "." or "(" match
        // themselves, and matching ignores case. For example, text "Dragon dragon" with keyword
        // "DRAG" gets red spans at 0–4 and 7–11. A null keyword becomes the string "null" through
        // the template. Any exception is swallowed, and the text comes back with whatever spans
        // were set before it.
        val s = SpannableString(text)
        try {
            val p = Pattern.compile(Pattern.quote("$keyword"), Pattern.CASE_INSENSITIVE)
            val m = p.matcher(s)
            while (m.find()) {
                val start = m.start()
                val end = m.end()
                s.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
        }
        return s
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // When the query differs from the previous one, the old rows are cleared at once so they
        // are not shown under a new query while the request is in flight. Example: "abc" then
        // "abd" clears the list, while repeating "abc" keeps the rows until the response replaces
        // them.
        if (lastSearchStr != binding.tvSearchContent.text.toString()) {
            lastSearchStr = binding.tvSearchContent.text.toString()
            data.clear()
            adapter.notifyDataSetChanged()
        }
        querySearch(binding.tvSearchContent.text.toString())
    }

    /**
     * 查询历史
     */
    private fun queryHistory() {
        // Replaces mVals with the response's contentList in order, refreshes the tags, then
        // recomputes the panels. A null response leaves the old history in place.
        PostEngine.request(QueryHistoryRequest(), mContext, object : RtReqCallBack<QueryHistoryResponse?>() {
            override fun onSuccess(response: QueryHistoryResponse?) {
                if (response != null) {
                    mVals.clear()
                    for (i in response.contentList.indices) {
                        mVals.add(response.contentList[i].content)
                    }
                    tagAdapter?.notifyDataChanged()
                    showLayout()
                }
            }
        })
    }

    /**
     * Fetches a default name that becomes the field hint and the fallback query. initData calls
     * this only when no name arrived through the intent.
     */
    private fun queryNovelTag() {
        PostEngine.request(QueryNovelTagRequest(), mContext, object : RtReqCallBack<QueryNovelTagResponse?>() {
            override fun onSuccess(response: QueryNovelTagResponse?) {
                if (response != null) {
                    defaultName = response.name
                    binding.tvSearchContent.hint = defaultName
                }
            }
        })
    }

    /**
     * 查询搜索结果
     *
     * @param keyword 关键字
     */
    private fun querySearch(keyword: String) {
        // Always asks for page 1 and resets pageIndex, so the next load-more asks for page 2.
        emptyView.showLoading()
        pageIndex = 1
        PostEngine.request(
            QuerySearchRequest(
                keyword,
                1,
                pageSize
            ), mContext, object : RtReqCallBack<QuerySearchResponse?>() {
                override fun onSuccess(response: QuerySearchResponse?) {
                    if (response != null) {
                        // 判断是否显示搜索结果布局
                        if (response.novelList.isNotEmpty()) {
                            // Results exist, so the results panel is shown and the history panel
                            // is hidden.
                            emptyView.hide()

                            binding.llSearchHis?.visibility = View.VISIBLE
                            binding.tvTips?.visibility = View.GONE
                            binding.llHistory?.visibility = View.GONE

                            binding.rlSearchResult?.visibility = View.VISIBLE
                        } else {
                            // 显示热门搜索
                            if (topSearchData.isEmpty()) {
                                // With no results and no hot novels, only the empty view appears.
                                // Otherwise the history panel with the tips line is shown in place
                                // of results.
                                emptyView.showEmpty()
                            } else {
                                emptyView.hide()
                                binding.llSearchHis?.visibility = View.GONE
                                binding.tvTips?.visibility = View.VISIBLE
                                binding.llHistory?.visibility = View.VISIBLE
                                binding.rlSearchResult?.visibility = View.GONE
                            }
                        }
                        // The list is replaced even when the page is empty, so a search with no
                        // matches removes the previous rows.
                        data.clear()
                        data.addAll(response.novelList)
                        adapter.notifyDataSetChanged()

                        binding.refreshLayout.finishRefresh()

                        // An empty first page passes false as the second argument and a non-empty
                        // page passes true. Load-more uses the same split on each later page.
                        if (data.size <= 0) {
                            binding.recyclerView.loadMoreFinish(
                                false,
                                false
                            )
                        } else {
                            binding.recyclerView.loadMoreFinish(false, true)
                        }
                        KeyboardUtils.hideSoftInput(binding.tvSearchContent)
                    } else {
                        emptyView.showError()
                    }
                }

                // On failure the error view is shown and the refresh spinner is stopped. pageIndex
                // is already 1 at this point.
                override fun onFail() {
                    super.onFail()
                    emptyView.showError()
                    binding.refreshLayout.finishRefresh()
                }
            })
    }

    /**
     * Pre-incrementing means pageIndex holds the page being asked for. Example: after page 1 the
     * first load-more asks for 2; if it fails, onFail puts pageIndex back to 1, so the next
     * attempt asks for 2 again.
     */
    private fun querySearchLoadMore(keyword: String) {
        PostEngine.request(
            QuerySearchRequest(keyword, ++pageIndex, pageSize),
            mContext,
            object : RtReqCallBack<QuerySearchResponse?>() {
                override fun onSuccess(response: QuerySearchResponse?) {
                    if (response != null) {
                        // Rows are appended after the existing ones. An empty page here passes
                        // false to loadMoreFinish's second argument.
                        data.addAll(response.novelList)
                        adapter.notifyDataSetChanged()

                        binding.refreshLayout.finishLoadMore()
                        KeyboardUtils.hideSoftInput(binding.tvSearchContent)

                        if (response.novelList.isEmpty()) {
                            binding.recyclerView.loadMoreFinish(
                                false,
                                false
                            )
                        } else {
                            binding.recyclerView.loadMoreFinish(false, true)
                        }
                    } else {
                        binding.recyclerView.loadMoreFinish(false, false)
                    }
                }

                override fun onFail() {
                    super.onFail()
                    pageIndex--
                    binding.refreshLayout.finishLoadMore()
                }
            })
    }

    /**
     * 删除搜索历史
     */
    private fun sendDelHistory() {
        // The result string is ignored. Any successful response empties the local history and
        // switches the panels.
        PostEngine.request(DelHistoryRequest(), mContext, object : RtReqCallBack<String?>() {
            override fun onSuccess(result: String?) {
                mVals.clear()
                tagAdapter?.notifyDataChanged()
                showLayout()
            }
        })
    }

    /**
     * The history and hot-search requests start together and may finish in either order. The
     * intent extra, when present, sets defaultName and the hint before the fallback check.
     */
    fun initData() {
        queryHistory()
        topSearchedNovels()
        if (intent.hasExtra(NOVEL_NAME)) {
            defaultName = intent.getStringExtra(NOVEL_NAME)!!
            // 展示hint
            binding.tvSearchContent.hint = defaultName
        }
        if (defaultName.isEmpty()) {
            queryNovelTag()
        }
    }

    /**
     * 热搜小说
     */
    private fun topSearchedNovels() {
        // The grid layout, adapter and hot section title are set only when the response has
        // novels. An empty or null response leaves the section as the layout defines it and keeps
        // topSearchData unchanged.
        PostEngine.request(TopSearchedNovelsReq(), mContext, object :
            RtReqCallBack<TopSearchedNovelsResp?>() {
            override fun onSuccess(resp: TopSearchedNovelsResp?) {
                if (resp != null) {
                    if (resp.list.isNotEmpty()) {
                        binding.hotRecyclerView.layoutManager = GridLayoutManager(this@SearchActivity, 3)
                        topSearchData.clear()
                        topSearchData.addAll(resp.list)
                        binding.hotRecyclerView.adapter = TopSearchedNovelsAdapter(topSearchData)
                        binding.tvHotNovel.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    fun initView() {
        // Retrying from the empty or error view reruns loadData with whatever text the field
        // holds.
        emptyView = EmptyView(this@SearchActivity) {
            loadData()
        }

        binding.flContent.addView(emptyView.view)

        binding.ivBack.setOnClickListener {
            finish()
        }

        // The adapter holds mVals itself, so clearing or refilling that list and calling
        // notifyDataChanged redraws the tags.
        tagAdapter = object : TagAdapter<String>(mVals) {
            override fun getView(parent: FlowLayout, position: Int, t: String): View {
                val inflater = LayoutInflater.from(parent.context)
                val tv = inflater.inflate(
                    R.layout.tv,
                    binding.idFlowlayout, false
                ) as TextView
                tv.text = t
                return tv
            }
        }

        binding.idFlowlayout.adapter = tagAdapter

        // Taps on the same view id are throttled. Returning true consumes the tap. The chosen term
        // is put in the field with the cursor at the end, then searched.
        binding.idFlowlayout.setOnTagClickListener { view, position, parent ->
            if (ClickThrottle.isRepeatedAction(view.id)) {
                return@setOnTagClickListener true
            }

            binding.tvSearchContent.setText(mVals[position])
            binding.tvSearchContent.setSelection(mVals[position].length)

            loadData()

            showLayout()
            KeyboardUtils.hideSoftInput(binding.tvSearchContent)
            true
        }

        binding.ivDelete.setOnClickListener { v: View ->
            if (ClickThrottle.isRepeatedAction(v.id)) {
                return@setOnClickListener
            }
            delHistory()
        }


        // Uses a 2000 ms throttle window. An empty field falls back to defaultName, which can
        // itself be empty, and in that case an empty query is sent.
        binding.tvSearch.setOnClickListener { v: View ->
            if (ClickThrottle.isRepeatedWithin(v.id, 2000)) {
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.tvSearchContent.text.toString())) {
                binding.tvSearchContent.setText(defaultName)
            }
            binding.tvSearchContent.setSelection(binding.tvSearchContent.text.toString().length)
            loadData()
            showLayout()
            KeyboardUtils.hideSoftInput(binding.tvSearchContent)
        }

        // setText("") fires onTextChanged, which hides this icon and calls showLayout. History is
        // then refetched, and the keyboard is reopened for a new query.
        binding.ivClear.setOnClickListener { v: View ->
            if (ClickThrottle.isRepeatedAction(v.id)) {
                return@setOnClickListener
            }
            binding.tvSearchContent.setText("")
            queryHistory()
            showLayout()
            KeyboardUtils.showSoftInput(binding.tvSearchContent)
        }

        binding.tvSearchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            // An empty field hides the clear icon and returns to the history panel. Typing only
            // shows the icon, and panels change only when a search is started.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (TextUtils.isEmpty(charSequence)) {
                    binding.ivClear.visibility = View.GONE
                    showLayout()
                } else {
                    binding.ivClear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        binding.tvSearchContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard's search key does the same as the search button, without the
                // throttle. Other editor actions return false, so they keep their default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(binding.tvSearchContent.text.toString())) {
                        binding.tvSearchContent.setText(defaultName)
                    }
                    binding.tvSearchContent.setSelection(binding.tvSearchContent.text.toString().length)
                    loadData()
                    showLayout()
                    KeyboardUtils.hideSoftInput(binding.tvSearchContent)
                    return true
                }
                return false
            }

        })

        binding.recyclerView.layoutManager = LinearLayoutManager(this@SearchActivity)
        // The adapter reads the same data list that querySearch and querySearchLoadMore fill.
        adapter = BaseRecyclerAdapter(this@SearchActivity, data)
        adapter.addItemViewDelegate(object : ItemViewDelegate<NovelBean> {
            override fun convert(holder: ViewHolder, bean: NovelBean, position: Int) {
                val tvStateSerialization: TextView = holder.getView(R.id.tv_state_serialization)
                val tvStateFree: TextView = holder.getView(R.id.tv_state_free)
                val tvStateEnd: TextView = holder.getView(R.id.tv_state_end)
                val ivBook: RoundImageView = holder.getView(R.id.iv_book)
                val tagView: TagView = holder.getView(R.id.tagView)

                // The free label is hidden for every row.
                tvStateFree.setVisibility(View.GONE)

                val ivBookImage: RoundImageView = holder.getView(R.id.iv_book)
                Glide.with(mContext).load(bean.photo)
                    .placeholder(R.drawable.ic_book_list_default).into(ivBookImage!!)
                holder.setText(R.id.tv_bookauthor, bean.author)
                val tvBookDesc: TextView = holder.getView(R.id.tv_bookdesc)
                tvBookDesc.text = StringTrimUtils.trimWhitespace(
                    bean.summary!!.trim()
                )


                val tvBookName: TextView = holder.getView(R.id.tv_bookname)
                // The highlight uses the field's current text, not lastSearchStr. Rows bound after
                // the user edits the field are highlighted with the new text.
                tvBookName.setText(

                    findSearch(
                        Color.parseColor("#EF322E"),
                        bean.name,
                        binding.tvSearchContent.text.toString()
                    )
                )

                // 连载时状态 1连载中 2完结
                when (bean.status) {
                    1 -> {
                        tvStateSerialization.visibility = View.VISIBLE
                        tvStateEnd.visibility = View.GONE
                    }
                    2 -> {
                        tvStateSerialization.visibility = View.GONE
                        tvStateEnd.visibility = View.VISIBLE
                    }
                    else -> {
                        tvStateSerialization.visibility = View.GONE
                        tvStateEnd.visibility = View.GONE
                    }
                }

                // The sign on the cover shows only when contractOnlyOne equals 1.
                ivBook.signVisibility(bean.contractOnlyOne == 1)
                tagView.setData(bean.labelList)

                // Tapping a row opens the detail screen and passes the novel id under the
                // "novelId" extra.
                holder.getView<LinearLayout>(R.id.ll_book_item).setOnClickListener {
                    val intent = Intent(mContext, PreviewBookDetailActivity::class.java)
                    intent.putExtra("novelId", bean.novelId)
                    startActivity(intent)
                }
            }

            // Every item uses this single delegate and layout.
            override fun isForViewType(item: NovelBean, position: Int): Boolean {
                return true
            }

            override fun getItemViewLayoutId(): Int {
                return R.layout.item_search_book_by_keyword
            }
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.useDefaultLoadMore()

        // Pull-to-refresh goes through loadData, so it also clears the list when the query text
        // changed.
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }

        binding.refreshLayout.setEnableOverScrollBounce(false)
        binding.refreshLayout.setEnableOverScrollDrag(false)

        // Asks for the next page using the field's current text.
        binding.recyclerView.setLoadMoreListener {
            querySearchLoadMore(binding.tvSearchContent.text.toString())
        }
    }

    /**
     * The first branch runs when the field is empty or on the first call. Example: mVals empty
     * gives llHistory visible and llSearchHis gone, while mVals non-empty shows both; results are
     * hidden either way. Any other call with text hides history and shows results.
     */
    fun showLayout() {
        if (TextUtils.isEmpty(binding.tvSearchContent.text.toString()) || init) {
            init = false
            if (binding.llHistory != null) {
                if (CollectionUtils.isEmpty(mVals)) {
                    binding.llHistory.visibility = View.VISIBLE
                    binding.llSearchHis?.visibility = View.GONE
                    binding.tvTips?.visibility = View.GONE
                } else {
                    binding.llHistory.visibility = View.VISIBLE
                    binding.llSearchHis?.visibility = View.VISIBLE
                    binding.tvTips?.visibility = View.GONE
                }
            }
            binding.rlSearchResult?.visibility = View.GONE
        } else {
            binding.llHistory?.visibility = View.GONE
            binding.rlSearchResult?.visibility = View.VISIBLE
        }
    }

    fun observe() {}

    /**
     * The binding has to exist before initView, which wires listeners to it. initView has to run
     * before initData, whose callbacks use emptyView and adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchDataBindingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
        observe()
    }

    companion object {
        /**
         * Intent extra key that initData reads for the default hint.
         */
        private const val NOVEL_NAME = "novel_name"

        /**
         * Starts the screen without the NOVEL_NAME extra, so the hint comes from queryNovelTag.
         */
        fun start(context: Context) {
            val i = Intent(context, SearchActivity::class.java)
            context.startActivity(i)
        }
    }
}
