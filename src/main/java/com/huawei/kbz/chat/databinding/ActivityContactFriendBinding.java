package com.huawei.kbz.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.huawei.kbz.chat.contact.widget.LetterSideBar;

/**
 * Views of the contact list page. All fields are final, so a fresh binding is needed each time the
 * layout is inflated.
 */
public final class ActivityContactFriendBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final EditText editText;

    /**
     * The three ImageViews share one type, and so do the four LinearLayouts. Arguments bind by
     * position alone, so a reordered call compiles but points each field at the wrong view.
     */
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final LinearLayout layoutOne;

    @NonNull
    public final LinearLayout layoutTwo;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final LinearLayout layoutFour;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LetterSideBar sideBar;

    @NonNull
    public final View view;

    @NonNull
    public final TextView textViewTwo;

    /**
     * Sixteen arguments in field order. rootLayout and constraintLayout are both ConstraintLayout,
     * so the first two must not trade places: the first is what getRoot returns.
     */
    public ActivityContactFriendBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull EditText editText,
                                         @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull LinearLayout layoutOne,
                                         @NonNull LinearLayout layoutTwo, @NonNull LinearLayout layoutThree, @NonNull LinearLayout layoutFour, @NonNull NestedScrollView scrollView,
                                         @NonNull RecyclerView recyclerView, @NonNull LetterSideBar sideBar, @NonNull View view, @NonNull TextView textViewTwo) {
        this.rootLayout = rootLayout;
        this.constraintLayout = constraintLayout;
        this.textView = textView;
        this.editText = editText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
        this.view = view;
        this.textViewTwo = textViewTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the first constructor argument, never constraintLayout.
        return this.rootLayout;
    }
}
