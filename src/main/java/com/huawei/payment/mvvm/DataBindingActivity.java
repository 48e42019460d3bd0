package com.huawei.payment.mvvm;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity whose content is the data-bound layout of getLayoutId. In onCreate it sets binding
 * (with this activity as its lifecycle owner) and viewModel, the activity-scoped instance of the
 * view model type argument (its nearest concrete class, also when a generic base passes it on);
 * viewModel stays null when that argument is the abstract ViewModel itself.
 */
public abstract class DataBindingActivity<B extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {
    public B binding;

    public VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0: the screen sets its content itself; a layout without data binding
        // gives no binding.
        if (getLayoutId() != 0) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
        }
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        viewModel = createViewModel();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        // The nearest concrete view model class among the type arguments, so that a base such as
        // AbstractPinActivity<VM> can hand it on from its own subclass.
        for (Class<?> type = getClass(); type != DataBindingActivity.class; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) argument)
                            && !Modifier.isAbstract(((Class<?>) argument).getModifiers())) {
                        return new ViewModelProvider(this).get((Class<VM>) argument);
                    }
                }
            }
        }
        return null;
    }

    public abstract int getLayoutId();
}
