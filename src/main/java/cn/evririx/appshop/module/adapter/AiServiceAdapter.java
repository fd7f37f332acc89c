/*
 * Binds each entry of the AI service chat list to item_ai_service, showing either the user's
 * question bubble or an answer card. For an answer, setAnswer builds a nested
 * AiServiceQuestionAdapter over the first recommendation group. It passes a tapped
 * recommendation's text to the registered OnQuestionItemClickListener. The change button swaps in
 * a different group picked by getOtherQuestion. The reply type decides whether the content text or
 * the phone button is shown. The view fields are reassigned on every bindView, so they point at
 * the row being bound and are only meaningful during that call.
 */
package cn.evririx.appshop.module.adapter;

import me.jingbin.library.adapter.BaseByViewHolder;
import me.jingbin.library.adapter.BaseRecyclerAdapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.evririx.appshop.R;
import cn.evririx.appshop.module.entity.AiServerEntity;
import cn.evririx.appshop.module.entity.AiServerItemEntity;
import cn.evririx.appshop.utils.MyLog;
import cn.evririx.appshop.utils.MyTimeUtils;
import cn.evririx.appshop.utils.PhoneUtils;
import cn.evririx.appshop.widget.BorderTextView;
import cn.evririx.appshop.widget.CircleImageView;
import cn.evririx.appshop.widget.ScrollListView;

import java.util.List;
import java.util.Random;

/**
 * AI服务列表适配器
 */
public class AiServiceAdapter extends BaseRecyclerAdapter<AiServerItemEntity> {

    /**
     * Kept to build each nested question adapter and to start the phone call in the type 3 reply.
     */
    private final Context mContext;

    private RelativeLayout rlAnswer;
    private CircleImageView ivAnswerPortrait;
    private TextView tvAnswerTitle;
    private TextView tvAnswerContent;
    private BorderTextView tvAnswerPhone;
    private TextView tvAnswerChange;
    private ScrollListView slvAnswerList;

    private RelativeLayout rlQuestion;
    private CircleImageView ivQuestionIcon;
    private BorderTextView tvQuestionContent;

    /**
     * Set by the host screen; the nested list's item click calls it directly, so it has to be set
     * before a recommendation can be tapped.
     */
    private OnQuestionItemClickListener mOnQuestionItemClickListener;

    public void setOnQuestionItemClickListener(OnQuestionItemClickListener onQuestionItemClickListener) {
        this.mOnQuestionItemClickListener = onQuestionItemClickListener;
    }

    public AiServiceAdapter(Context context) {
        super(R.layout.item_ai_service);
        this.mContext = context;
    }

    @Override
    public void bindView(BaseByViewHolder<AiServerItemEntity> holder, AiServerItemEntity item, int position) {

        // Looked up on every bind because the holder may be a recycled row; setAnswer then works
        // through these fields on the current row's views.
        rlAnswer = holder.getView(R.id.rl_answer);
        ivAnswerPortrait = holder.getView(R.id.iv_answer_portrait);
        tvAnswerTitle = holder.getView(R.id.tv_answer_title);
        tvAnswerContent = holder.getView(R.id.tv_answer_content);
        tvAnswerPhone = holder.getView(R.id.tv_answer_phone);
        tvAnswerChange = holder.getView(R.id.tv_answer_change);
        slvAnswerList = holder.getView(R.id.slv_answer_list);

        rlQuestion = holder.getView(R.id.rl_question);
        ivQuestionIcon = holder.getView(R.id.iv_question_icon);
        tvQuestionContent = holder.getView(R.id.tv_question_content);

        // Both branches set both containers' visibility, because a recycled row may still show the
        // other kind of entry.
        if (item.isQuestion()) {
            rlAnswer.setVisibility(View.GONE);
            rlQuestion.setVisibility(View.VISIBLE);

            tvQuestionContent.setText(item.getQuestion().getMsg());
        } else {
            rlAnswer.setVisibility(View.VISIBLE);
            rlQuestion.setVisibility(View.GONE);

            setAnswer(item, position);

        }


    }

    /**
     * recommendList must hold at least one group, since group 0 is loaded without a check. A fresh
     * nested adapter is created on each bind, so the group shown always starts at 0.
     */
    private void setAnswer(AiServerItemEntity item, int position) {
        AiServerEntity.AiServerData data = item.getAnswer();
        AiServerEntity.ReplyMsg replyMsg = data.getReplyMsg();
        List<List<String>> recommendList = data.getRecommendList();
        AiServiceQuestionAdapter adapter = new AiServiceQuestionAdapter(mContext);
        // The 0 passed along records which group is on screen, so the change button can avoid
        // choosing it again.
        adapter.setData(recommendList.get(0), 0);
        slvAnswerList.setAdapter(adapter);

        // position1 indexes the nested list's current group; the lambda captures this adapter, so
        // it reads whichever group the change button loaded last.
        slvAnswerList.setOnItemClickListener((parent, view, position1, id) -> {
            mOnQuestionItemClickListener.onClick((String) adapter.getItem(position1));
        });

        // Example: with 3 groups and group 0 showing, getOtherQuestion returns 1 or 2, and setData
        // stores that index for the next press.
        tvAnswerChange.setOnClickListener(v -> {
            int index = adapter.getCurrentDataResIndex();
            //生成另外一个回答的index
            int otherQuestionIndex = getOtherQuestion(recommendList.size(), index);
            adapter.setData(recommendList.get(otherQuestionIndex), otherQuestionIndex);
        });

        // A reply type other than 1, 2 or 3 leaves the title, content and phone views as the
        // recycled row had them.
        switch (replyMsg.getReplyType()) {
            case 1://普通文字
                tvAnswerContent.setVisibility(View.VISIBLE);
                tvAnswerPhone.setVisibility(View.GONE);

                // Type 1 puts a greeting built around MyTimeUtils.getTodayTimeQuantum() in the
                // title and the reply text in the body.
                tvAnswerTitle.setText("财主，" + MyTimeUtils.getTodayTimeQuantum() + "好啊！");
                tvAnswerContent.setText(replyMsg.getReplyMsg());
                break;
            case 2: //特殊文字
                tvAnswerContent.setVisibility(View.GONE);
                tvAnswerPhone.setVisibility(View.GONE);

                // Type 2 shows the reply text only in the title and hides the body and phone
                // views.
                tvAnswerTitle.setText(replyMsg.getReplyMsg());
                break;
            case 3: //人工客服
                tvAnswerContent.setVisibility(View.GONE);
                tvAnswerPhone.setVisibility(View.VISIBLE);

                tvAnswerTitle.setText(replyMsg.getReplyMsg());

                // Type 3 shows the phone button, which dials through PhoneUtils.jumpToCall with
                // the context.
                tvAnswerPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneUtils.jumpToCall(mContext, "4000000000");
                    }
                });
                break;
        }

    }

    /**
     * 生成非原始数据的回答index
     *
     * @param size        回答长度
     * @param originIndex 原始回答的index
     * @return 另外一个答案的index
     */
    private int getOtherQuestion(int size, int originIndex) {
        // 只有一组回答时没有其他可选
        if (size <= 1) {
            return originIndex;
        }
        // Draws uniformly from 0 to size-1 until the result differs from originIndex. Example:
        // size 2 and origin 1 can only end at 0. Because size is above 1 here, a different index
        // exists.
        Random random = new Random();
        int otherQuestionIndex = originIndex;
        while (otherQuestionIndex == originIndex) {
            otherQuestionIndex = random.nextInt(size);
        }
        MyLog.iModule("原始数为" + originIndex + " 随机数为" + otherQuestionIndex);
        return otherQuestionIndex;
    }

    /**
     * Receives the text of the recommended question tapped in an answer card.
     */
    public interface OnQuestionItemClickListener {
        void onClick(String data);
    }


}
