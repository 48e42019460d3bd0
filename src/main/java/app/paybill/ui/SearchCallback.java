/*
 * A single callback type that serves three callback interfaces, of which only a few methods do any
 * work. onSuccess with type 0 puts a bill list into PayBillViewModel as a success Resource.
 * onSuccess with any other type turns official-essay results into card messages for the history
 * article search screen. onError2 and onSuccess2 serve the mini app search: they show an error
 * toast or post the results, and they close the loading dialog in both cases.
 */
package app.paybill.ui;

import android.view.View;

import app.garsarex.GarsarexAppListCallback;
import app.mapper.Resource;
import app.net.RequestCallback;
import app.article.ArticleAdapter;
import chat.essay.OfficialEssayItem;

import toast.ToastUtils2;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppActivity;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.viewmodel.MacleMiniAppSearchViewModel;
import com.huawei.digitalpayment.paybill.viewmodel.PayBillViewModel;
import com.huawei.kbz.chat.message.customize.CardMessageContent;
import com.huawei.kbz.official_account.SearchHistoryArticleActivity;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.message.CYOfficialEssayListVo;

import java.util.ArrayList;
import java.util.List;

/**
 * onError2 and onSuccess2 ignore type and always cast target to GarsarexMiniAppActivity.
 */
public final class SearchCallback implements RequestCallback, CYCallback,
        GarsarexAppListCallback {
    public final Object target;
    public final int type;

    public SearchCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(BaseException e) {
    }

    @Override
    public void onError2(String str) {
        ToastUtils2.show(1, str);
        // The loading dialog is closed on failure too, so it does not stay on screen after the
        // error toast.
        DialogManager.dismissLoading((GarsarexMiniAppActivity) this.target);
    }

    @Override
    public void onFail(int i, String str) {
    }

    @Override
    public void onLoading(Object data) {
    }

    @Override
    public void onSuccess(Object data) {
        switch (type) {
            case 0:
                PayBillViewModel payBillViewModel = (PayBillViewModel) target;
                List list = (List) data;
                // setValue requires the main thread, so this callback must be delivered there.
                payBillViewModel.billListResult.setValue(Resource.success(list));
                return;
            default:
                List<CYOfficialEssayListVo> vos = (List) data;
                // A null list leaves the adapter and the list's visibility unchanged.
                if (vos != null) {
                    ArrayList arrayList = new ArrayList();
                    for (CYOfficialEssayListVo cYOfficialEssayListVo : vos) {
                        // Each essay gets its own card holding a one-item content list; for
                        // example, three essays produce three cards with one item each.
                        ArrayList<OfficialEssayItem> essayItems = new ArrayList<>();
                        OfficialEssayItem officialEssayItem = new OfficialEssayItem();
                        officialEssayItem.title = cYOfficialEssayListVo.getTitle();
                        officialEssayItem.source = cYOfficialEssayListVo.getCover();
                        officialEssayItem.openUrl = cYOfficialEssayListVo.getOpenUrl();
                        officialEssayItem.introduction = "";
                        essayItems.add(officialEssayItem);
                        CardMessageContent cardMessageContent = new CardMessageContent();
                        cardMessageContent.setContentList(essayItems);
                        cardMessageContent.setPubTime(cYOfficialEssayListVo.getPubTime());
                        cardMessageContent.setReadCount(cYOfficialEssayListVo.getReaderNum());
                        arrayList.add(cardMessageContent);
                    }
                    SearchHistoryArticleActivity searchHistoryArticleActivity = (SearchHistoryArticleActivity) target;
                    ArticleAdapter articleAdapter = searchHistoryArticleActivity.adapter;
                    // The adapter's items are replaced wholesale, and notifyDataSetChanged redraws
                    // every row.
                    articleAdapter.items = arrayList;
                    articleAdapter.notifyDataSetChanged();
                    // The article list is made visible only when at least one card was built.
                    if (arrayList.size() > 0) {
                        searchHistoryArticleActivity.binding.articleList.setVisibility(View.VISIBLE);
                    } else {
                        // The empty list stays hidden but keeps its layout space.
                        searchHistoryArticleActivity.binding.articleList.setVisibility(View.INVISIBLE);
                    }
                }
                return;
        }
    }

    @Override
    public void onSuccess2(List list) {
        DataBindingActivity activity = (GarsarexMiniAppActivity) this.target;
        ((MacleMiniAppSearchViewModel) activity.viewModel).searchResults.postValue(list);
        DialogManager.dismissLoading(activity);
    }
}
