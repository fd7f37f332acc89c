/*
 * Runs a chat-style assistant screen in which user questions and server answers are appended as
 * items to a RecyclerView. On start it sends a null question to the server. After that, the send
 * button or a question tapped through the adapter's listener adds a question item and queries the
 * server with the same text. Replies come through NetService on the main thread behind a loading
 * dialog and are added as answer items. Every item is added after a delay, and the list then
 * scrolls down.
 */
package cn.evririx.appshop.module.activity;

import android.os.Handler;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.evririx.appshop.R;
import cn.evririx.appshop.databinding.ActivityAiServiceBinding;
import cn.evririx.appshop.http.HttpSubscriber;
import cn.evririx.appshop.http.net.NetManager;
import cn.evririx.appshop.module.adapter.AiServiceAdapter;
import cn.evririx.appshop.module.base.BaseActivity;
import cn.evririx.appshop.module.entity.AiServerEntity;
import cn.evririx.appshop.module.entity.AiServerItemEntity;
import cn.evririx.appshop.module.viewmodel.BaseViewModel;
import cn.evririx.appshop.utils.DimensUtil;
import cn.evririx.appshop.utils.MyToast;
import cn.evririx.appshop.widget.BorderTextView;

import com.trello.rxlifecycle2.android.ActivityEvent;

import me.jingbin.library.ByRecyclerView;

public class AiServiceActivity extends BaseActivity<ActivityAiServiceBinding, BaseViewModel> {

    private ByRecyclerView rvAiService;
    private LinearLayout llInput;
    private EditText etMsg;
    private BorderTextView tvSendMsg;

    private AiServiceAdapter mAdapter;

    /**
     * The query runs on the io scheduler and is handled on the main thread.
     * bindUntilEvent(DESTROY) ends the subscription with the activity, so onSuccess cannot add an
     * answer after it is destroyed. A failure only shows the returned message as a toast.
     */
    private void queryData(String question) {
        NetManager.getNetService()
                .aiServerQuery(question)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new HttpSubscriber<AiServerEntity>(getLoadingDialog()) {
                    @Override
                    public void onFail(String code, String msg, Object failData) {
                        MyToast.makeText(msg);
                    }

                    @Override
                    public void onSuccess(AiServerEntity data) {
                        // getData() holds the answer payload that becomes the new item's content.
                        addAnswer(data.getData());
                    }
                });
    }

    private void addQuestion(String question) {
        AiServerItemEntity item = new AiServerItemEntity();
        item.setQuestion(true);

        item.setQuestionData(new AiServerItemEntity.Question(question));
        scrollToBottom(100, item);
    }

    private void addAnswer(AiServerEntity.AiServerData answerData) {
        AiServerItemEntity item = new AiServerItemEntity();
        item.setQuestion(false);
        item.setAnswer(answerData);
        // Answers wait 500 ms and questions 100 ms. An answer is posted only after its question
        // was posted, so even an instant reply appears below its question.
        scrollToBottom(500, item);
    }

    private void scrollToBottom(long delayMillis, AiServerItemEntity item) {
        //延迟添加条目并滚动到底部
        new Handler().postDelayed(() -> {
            mAdapter.addData(item);
            // Scrolls by a fixed 840 dp converted to pixels rather than to the new item's
            // position.
            rvAiService.scrollBy(0, DimensUtil.dp2px(this, 840));
        }, delayMillis);
    }

    @Override
    public void initData() {
        // A null question is sent at start, so the first item shown is an answer with no question
        // item above it.
        queryData(null);
    }

    @Override
    public void initView() {
        setStatusBarColor(R.color.white);
        setActionBarTitle("财主助理");

        rvAiService = findViewById(R.id.rv_ai_service);
        llInput = findViewById(R.id.ll_input);
        etMsg = findViewById(R.id.et_msg);
        tvSendMsg = findViewById(R.id.tv_send_msg);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvAiService.setLayoutManager(layoutManager);
        mAdapter = new AiServiceAdapter(this);
        rvAiService.setAdapter(mAdapter);
        rvAiService.setNotFullScreenNoLoadMore(); //屏幕没有自动加载更多
        me.jingbin.library.decoration.SpacesItemDecoration decoration = new me.jingbin.library.decoration.SpacesItemDecoration(this, 1)
                .setNoShowDivider(0, 0)
                .setParam(R.color.transparent,
                        DimensUtil.dp2px(this, 8),
                        0,
                        0);
        rvAiService.addItemDecoration(decoration);
        // Load-more is switched off because the list grows only through addQuestion and addAnswer.
        rvAiService.setLoadMoreEnabled(false);

        mAdapter.setOnQuestionItemClickListener(question -> {
            addQuestion(question);
            queryData(question);
        });
        tvSendMsg.setOnClickListener(view -> {
            // The text is trimmed and the field is cleared before the question item is added and
            // the query is sent.
            String question = etMsg.getText().toString().trim();
            etMsg.setText("");
            addQuestion(question);
            queryData(question);
        });

        //设置底部布局变色
        llInput.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_ai_service;
    }

    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void onReConnectNetClick() {

    }
}
