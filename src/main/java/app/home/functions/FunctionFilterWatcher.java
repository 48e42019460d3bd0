/*
 * Text watcher for the edit-functions search box. After every change it rebuilds the activity's
 * otherFunctions from allFunctions, then refreshes otherAdapter. otherFunctions is cleared and
 * refilled in place rather than replaced, so the adapter keeps working on the same list object.
 */
package app.home.functions;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.view.View;

import ui.textwatch.TextWatcherAdapter;
import com.huawei.digitalpayment.customer.homev6.activity.EditFunctionActivity;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 监听搜索输入框文本变化并实时更新其他功能列表
 */
public final class FunctionFilterWatcher extends TextWatcherAdapter {

    public final EditFunctionActivity activity;

    public FunctionFilterWatcher(EditFunctionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void afterTextChanged(Editable text) {
        if (text.length() == 0) {
            // 输入为空，恢复显示所有功能

            activity.binding.closeIcon.setVisibility(View.GONE);
            activity.otherFunctions.clear();
            activity.otherFunctions.addAll(activity.allFunctions);
        } else {
            // 输入不为空，过滤功能列表

            activity.binding.closeIcon.setVisibility(View.VISIBLE);
            // The keyword is read again from searchEdit rather than taken from the text argument.
            String keyword = activity.binding.searchEdit.getText().toString();
            ArrayList<HomeFunction> filteredFunctions = new ArrayList<>();
            if (activity.allFunctions != null) {
                for (HomeFunction function : activity.allFunctions) {
                    String funcName = function.getFuncName();
                    // Functions without a name never match the filter.
                    if (funcName != null) {
                        // Locale.ROOT keeps case folding independent of the device language. For
                        // example, keyword "pay" matches "PayBill" on any locale.
                        Locale locale = Locale.ROOT;
                        if (funcName.toLowerCase(locale).contains(keyword.toLowerCase(locale))) {
                            filteredFunctions.add(function);
                        }
                    }
                }
            }

            activity.otherFunctions.clear();
            activity.otherFunctions.addAll(filteredFunctions);
        }
        // A full refresh, because filtering can change any position in the list.
        activity.otherAdapter.notifyDataSetChanged();
    }
}
