/*
 * Lets the user edit the home screen's favourite functions in two grids. The top grid holds the
 * favourites, which can be reordered by long-press drag, and the bottom grid lists other functions
 * that a tap adds to the favourites. On create, a repository request starts the favourites query,
 * and its callback updates the view model. Three LiveData observers then fill the lists. A
 * successful functionList result stores the list as JSON in shared preferences, hands it to the
 * app config holder and finishes the activity. Adding stops at 8 favourites and refuses a function
 * whose name is already a favourite.
 */
package com.huawei.digitalpayment.customer.homev6.activity;

import app.ixmezo.ViewModelCallback;

import app.ui.handlers.ActionClickListener;

import app.ui.handlers.SheetActionClickListener;

import toast.ToastUtils2;

import app.mapper.Resource;

import app.callbacks.NoteCallback;

import app.home.functions.FunctionRemoveListener;

import app.home.functions.FunctionFilterWatcher;

import app.config.AppConfigHolder;

import app.prefs.EditorApplyHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.adapter.EditFavoriteFunctionAdapter;
import com.huawei.digitalpayment.customer.homev6.databinding.HomeEditFunctionActivityBinding;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.repository.QueryFavoriteRepository;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeFavoriteViewModel;
import com.huawei.digitalpayment.customer.homev6.widget.ItemDragHelperCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/mainModule/editFunction")
public class EditFunctionActivity extends AppCompatActivity {

    public static final int defaultFlags = 0;

    public HomeEditFunctionActivityBinding binding;

    public HomeFavoriteViewModel viewModel;

    /**
     * Favourites shown in the top grid, handed to favAdapter when it is created. Every change to
     * this list is followed by notifyDataSetChanged.
     */
    public final ArrayList<HomeFunction> favoriteFunctions = new ArrayList<>();

    /**
     * Favourites exactly as last loaded, kept apart from the list the user edits.
     */
    public final ArrayList<HomeFunction> savedFavorites = new ArrayList<>();

    public final ArrayList<HomeFunction> allFunctions = new ArrayList<>();

    /**
     * Functions shown in the bottom grid. Each homeFunctions result clears and refills this list.
     */
    public final ArrayList<HomeFunction> otherFunctions = new ArrayList<>();

    public EditFavoriteFunctionAdapter favAdapter;

    /**
     * Replaced with a new instance by every call to setupOtherAdapter.
     */
    public EditFavoriteFunctionAdapter otherAdapter;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setStatusBarLightMode(this, true);
        binding = DataBindingUtil.setContentView(this, R.layout.home_edit_function_activity);
        favAdapter = new EditFavoriteFunctionAdapter("Fav", favoriteFunctions);


        // 设置RecyclerView
        ViewModelCallback viewModelCallback = new ViewModelCallback(this, 4);
        // The drag helper is attached to the top grid only, so only favourites can be reordered.
        // Dragging is enabled and starts on long press.
        ItemDragHelperCallback itemDragHelper = new ItemDragHelperCallback(0);
        itemDragHelper.contextHolder = viewModelCallback;
        itemDragHelper.dragDisabled = false;
        itemDragHelper.longPressDragEnabled = true;
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragHelper);
        itemTouchHelper.attachToRecyclerView(binding.firstRecyclerView);
        binding.firstRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.firstRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.firstRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.firstRecyclerView.setAdapter(favAdapter);
        favAdapter.listener = new FunctionRemoveListener(this);

        // Binds the bottom grid now with an empty list. It is bound again when homeFunctions data
        // arrives.
        setupOtherAdapter();

        // 设置按钮点击事件
        binding.saveButton.setOnClickListener(new ActionClickListener(this, 6));
        binding.closeIcon.setOnClickListener(new app.debugger.ActionClickListener(this, 5));
        binding.searchEdit.addTextChangedListener(new FunctionFilterWatcher(this));
        binding.backIcon.setOnClickListener(new SheetActionClickListener(this, 10));

        // Scoped to this activity through ViewModelProvider.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(HomeFavoriteViewModel.class);
        }
        // Loading is posted before the request is sent, so the loading dialog stays up until the
        // callback sets a result.
        viewModel.favoriteFunctions.setValue(Resource.loading());
        QueryFavoriteRepository repository = new QueryFavoriteRepository();
        repository.sendRequest(new NoteCallback(viewModel, 1));
        // 观察 LiveData
        viewModel.favoriteFunctions.observe(this, resource -> {
            // Every observer shows the loading dialog while its resource is loading and dismisses
            // it in any other state.
            if (resource.isLoading()) {
                DialogManager.showLoading(getSupportFragmentManager(), true);
            } else {
                DialogManager.dismissLoading(getSupportFragmentManager());
            }

            resource.isError();
            if (resource.isSuccess()) {
                List<HomeFunction> data = resource.data;
                if (data != null) {
                    // A success with null data leaves both lists unchanged.
                    savedFavorites.clear();
                    savedFavorites.addAll(data);
                    List<HomeFunction> items = data;
                    favoriteFunctions.clear();
                    favoriteFunctions.addAll(items);
                    favAdapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.homeFunctions.observe(this, resource -> {
            if (resource.isLoading()) {
                DialogManager.showLoading(getSupportFragmentManager(), true);
            } else {
                DialogManager.dismissLoading(getSupportFragmentManager());
            }

            if (resource.isError()) {

            } else if (resource.isSuccess()) {
                List<HomeFunction> data = resource.data;
                if (data != null) {
                    allFunctions.clear();
                    allFunctions.addAll(data);
                    List<HomeFunction> items = data;
                    otherFunctions.clear();
                    otherFunctions.addAll(items);
                    // A new adapter is built over the refilled list rather than notifying the old
                    // one.
                    setupOtherAdapter();
                }
            }
        });

        viewModel.functionList.observe(this, resource -> {
            if (resource.isLoading()) {
                DialogManager.showLoading(getSupportFragmentManager(), true);
            } else {
                DialogManager.dismissLoading(getSupportFragmentManager());
            }

            if (resource.isError()) {
                // On error the response description is shown as a toast and the activity stays
                // open.
                ToastUtils2.show(1, resource.exception.getResponseDesc());
            } else if (resource.isSuccess()) {
                List<HomeFunction> data = resource.data;
                if (data != null) {
                    // On success the list is serialised with Gson and stored under
                    // HOME_CONFIG_FAV_FUNCTION in the home_config_module preferences.
                    String json = GsonUtils.toJson(data);
                    // The labelled block lets the save steps leave early through break and still
                    // reach the config update and finish below.
                    saveFavorites:
                    {
                        if (!TextUtils.isEmpty(json)) {
                            SharedPreferences.Editor editor = Utils.getApp().getSharedPreferences("home_config_module", Context.MODE_PRIVATE)
                                    .edit();
                            if (json instanceof String) {
                                editor.putString("HOME_CONFIG_FAV_FUNCTION", json);
                            } else {
                                if (json == null) {
                                    break saveFavorites;
                                }
                                editor.putString("HOME_CONFIG_FAV_FUNCTION", new Gson().toJson(json));
                            }
                            // Use the reflected apply method when present, otherwise fall back to commit()
                            try {
                                // If invoking apply throws one of the caught exceptions, control
                                // falls through to commit, so the value is still written.
                                Method applyMethod = EditorApplyHelper.applyMethod;
                                if (applyMethod != null) {
                                    applyMethod.invoke(editor);
                                    break saveFavorites;
                                }
                            } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException e) {
                            }
                            editor.commit();
                        }
                    }
                    // Runs after the save block whatever path the block took, then closes the
                    // editor screen.
                    AppConfigHolder.INSTANCE.config.onSuccess(data);
                    finish();
                }
            }
        });
    }

    /**
     * Creates a fresh adapter over otherFunctions and binds it to the bottom grid in four columns.
     * Its listener appends the tapped function to the favourites after two checks: the size cap
     * and a duplicate check by name.
     */
    public final void setupOtherAdapter() {
        otherAdapter = new EditFavoriteFunctionAdapter("Other", otherFunctions);
        binding.secondRecyclerView.setNestedScrollingEnabled(false);
        binding.secondRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.secondRecyclerView.setAdapter(otherAdapter);
        otherAdapter.listener = ((function, position) -> {
            // The cap is 8. With 8 favourites a tap is refused, and the toast text is formatted
            // with 8.
            if (favoriteFunctions.size() >= 8) {
                ToastUtils2.showText(1, String.format(getString(R.string.reached_s_no_more_can_be_added), 8));
                return;
            }
            // Duplicates are refused with a toast instead of being added twice.
            if (containsFunction(this, function)) {
                ToastUtils2.showRes(R.string.already_added_cannot_be_added_anymore);
                return;
            }
            if (!containsFunction(this, function)) {
                favoriteFunctions.add(function);
                favAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Compares by function name with TextUtils.equals, so two null names count as equal, and null
     * favourite entries are skipped. Example: with favourites named A and B, a candidate named B
     * matches the second entry and returns true.
     */
    public static boolean containsFunction(EditFunctionActivity editFunctionActivity, HomeFunction homeFunction) {
        String funcName = homeFunction.getFuncName();
        for (HomeFunction homeFun : editFunctionActivity.favoriteFunctions) {
            if (homeFun == null) {
                continue;
            }
            if (TextUtils.equals(funcName, homeFun.getFuncName())) {
                return true;
            }
        }
        return false;
    }
}
