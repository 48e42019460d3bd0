package com.huawei.common.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.R;
import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.LoadingButton;
import com.huawei.digitalpayment.customer.dialog.UpgradeDialog;
import com.huawei.digitalpayment.customer.baselib.base.BaseFragment;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.kbz.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Each screen base starts with its layout, runs its hooks in order, and shows and hides the shared
 * loading and tips dialogs.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenBasesTest {

    /** A screen under the title bar whose content is the tips layout. */
    public static class TitleScreen extends BaseTitleActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        public ViewBinding inflateBinding() {
            View root = LayoutInflater.from(this).inflate(R.layout.dialog_common_tips, null, false);
            return () -> root;
        }

        @Override
        public void initView() {
            calls.add("initView");
            setToolbarTitle("Forgot PIN");
        }

        @Override
        public void initData() {
            calls.add("initData");
        }
    }

    public static class CounterViewModel extends BaseViewModel {
        final MutableLiveData<Integer> count = new MutableLiveData<>(0);
    }

    public static class MvvmScreen extends BaseMvvmActivity<CounterViewModel> {
        CounterViewModel seenInPreInit;

        boolean observed;

        @Override
        public void onPreInit() {
            seenInPreInit = viewModel;
        }

        @Override
        public ViewBinding inflateBinding() {
            View root = LayoutInflater.from(this).inflate(R.layout.loading_progress_bar, null, false);
            return () -> root;
        }

        @Override
        public void initObserver() {
            viewModel.count.observe(this, value -> observed = true);
        }
    }

    public static class KbzScreen extends BaseActivity {
        final List<String> calls = new ArrayList<>();

        @Override
        public int initLayout() {
            calls.add("initLayout");
            return R.layout.loading_progress_bar;
        }

        @Override
        public void initView() {
            calls.add("initView:" + (findViewById(R.id.tv_message) != null));
        }

        @Override
        public void initData() {
            calls.add("initData");
        }
    }

    public static class TipsFragment extends BaseFragment {
        View viewSeen;

        @Override
        public ViewBinding createViewBinding(LayoutInflater inflater) {
            View root = inflater.inflate(R.layout.dialog_common_tips, null, false);
            return () -> root;
        }

        @Override
        public void initView(View view) {
            viewSeen = view;
        }
    }

    @Test
    public void titleScreenShowsItsTitleAndContentAndTheLoadingDialogComesAndGoes() {
        TitleScreen screen = Robolectric.buildActivity(TitleScreen.class).setup().get();
        assertEquals(List.of("initView", "initData"), screen.calls);
        assertEquals("Forgot PIN", ((TextView) screen.findViewById(R.id.tv_base_title)).getText().toString());
        assertNotNull(screen.findViewById(R.id.tv_tips_content));

        FragmentManager fragmentManager = screen.getSupportFragmentManager();
        DialogManager.showLoading(fragmentManager, false);
        Fragment loading = fragmentManager.findFragmentByTag(DialogManager.LOADING_TAG);
        assertTrue(((LoadingDialog) loading).getDialog().isShowing());
        assertFalse(((LoadingDialog) loading).isCancelable());
        // A second request while one shows adds no second dialog.
        DialogManager.showLoading(fragmentManager, true);
        assertSame(loading, fragmentManager.findFragmentByTag(DialogManager.LOADING_TAG));

        DialogManager.dismissLoading(screen);
        assertNull(fragmentManager.findFragmentByTag(DialogManager.LOADING_TAG));
    }

    @Test
    public void tipsDialogButtonsRunTheirListenerThenClose() {
        TitleScreen screen = Robolectric.buildActivity(TitleScreen.class).setup().get();
        List<String> clicks = new ArrayList<>();
        TipsDialog dialog = new TipsDialog(0);
        dialog.title = null;
        dialog.content = "Clear the recent transfers?";
        dialog.negativeText = "No";
        dialog.positiveText = "Yes";
        dialog.positiveListener = v -> clicks.add("yes");
        dialog.show(screen.getSupportFragmentManager(), "tips");
        ShadowLooper.idleMainLooper();

        View view = dialog.requireView();
        assertEquals(View.GONE, view.findViewById(R.id.tv_tips_title).getVisibility());
        assertEquals("Clear the recent transfers?",
                ((TextView) view.findViewById(R.id.tv_tips_content)).getText().toString());
        view.findViewById(R.id.tv_right_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("yes"), clicks);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("tips"));

        // The message dialog has one button, which only closes it.
        DialogManager.showMessageDialog(screen.getSupportFragmentManager(), "Request failed", "OK");
        ShadowLooper.idleMainLooper();
        Fragment message = screen.getSupportFragmentManager().findFragmentByTag("");
        View messageView = message.requireView();
        assertEquals(View.GONE, messageView.findViewById(R.id.tv_left_button).getVisibility());
        assertEquals("OK", ((TextView) messageView.findViewById(R.id.tv_right_button)).getText().toString());
    }

    @Test
    public void upgradeDialogShowsItsMessageAndConfirmRunsTheListenerThenCloses() {
        TitleScreen screen = Robolectric.buildActivity(TitleScreen.class).setup().get();
        List<String> clicks = new ArrayList<>();
        UpgradeDialog dialog = new UpgradeDialog();
        dialog.content = "A new version is available";
        dialog.confirmText = "Upgrade";
        dialog.confirmListener = v -> clicks.add("upgrade");
        dialog.show(screen.getSupportFragmentManager(), "upgrade");
        ShadowLooper.idleMainLooper();

        View view = dialog.requireView();
        assertEquals("A new version is available",
                ((TextView) view.findViewById(R.id.tv_content)).getText().toString());
        LoadingButton confirm = view.findViewById(R.id.lb_confirm);
        assertEquals("Upgrade", confirm.getTextView().getText().toString());
        confirm.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("upgrade"), clicks);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("upgrade"));
    }

    @Test
    public void mvvmScreenHasItsViewModelBeforeOnPreInitAndObservesIt() {
        MvvmScreen screen = Robolectric.buildActivity(MvvmScreen.class).setup().get();
        assertNotNull(screen.seenInPreInit);
        assertSame(screen.viewModel, screen.seenInPreInit);
        assertTrue(screen.observed);

        // A failed request turns loading off and hands the error on.
        BaseViewModel.RequestCallback<Object> callback = screen.viewModel.new RequestCallback<>();
        assertEquals(Boolean.TRUE, screen.viewModel.loading.getValue());
        BaseException error = new BaseException("timeout");
        callback.onError(error);
        assertEquals(Boolean.FALSE, screen.viewModel.loading.getValue());
        assertSame(error, screen.viewModel.errorData.getValue());
    }

    @Test
    public void kbzScreenSetsItsLayoutBeforeInitViewAndInitData() {
        KbzScreen screen = Robolectric.buildActivity(KbzScreen.class).setup().get();
        assertEquals(List.of("initLayout", "initView:true", "initData"), screen.calls);
    }

    @Test
    public void fragmentShowsItsBindingRoot() {
        TitleScreen screen = Robolectric.buildActivity(TitleScreen.class).setup().get();
        TipsFragment fragment = new TipsFragment();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertSame(fragment.getView(), fragment.viewSeen);
        assertNotNull(fragment.getView().findViewById(R.id.tv_tips_title));
    }
}
