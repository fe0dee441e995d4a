/*
 * Holds final references to the views of a row_hugi_new layout: a profile image, a thumbnail
 * image, a comment layout, a rating bar, an image list and ten numbered text views. The static
 * bind methods attach this binding to a row view that is already inflated instead of inflating a
 * new one. They use DataBindingUtil's default component unless one is passed.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class RowHugiNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final ConstraintLayout commentLayout;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final RecyclerView imageList;

    /**
     * detailText1 to detailText10 take the ten consecutive PicTextView parameters in order, so the
     * number of a field matches its position among those parameters.
     */
    @NonNull
    public final PicTextView detailText1;

    @NonNull
    public final PicTextView detailText2;

    @NonNull
    public final PicTextView detailText3;

    @NonNull
    public final PicTextView detailText4;

    @NonNull
    public final PicTextView detailText5;

    @NonNull
    public final PicTextView detailText6;

    @NonNull
    public final PicTextView detailText7;

    @NonNull
    public final PicTextView detailText8;

    @NonNull
    public final PicTextView detailText9;

    @NonNull
    public final PicTextView detailText10;

    protected RowHugiNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView profileImage, ImageView menuImg, ImageView reviewImg,
                             ImageView thumbnailImage, View lineView, ConstraintLayout commentLayout,
                             AppCompatRatingBar ratingBar, RecyclerView imageList, PicTextView detailText1,
                             PicTextView detailText2, PicTextView detailText3, PicTextView detailText4,
                             PicTextView detailText5, PicTextView detailText6, PicTextView detailText7,
                             PicTextView detailText8, PicTextView detailText9, PicTextView detailText10) {
        // Four parameters are ImageView and ten are PicTextView, and only position tells them
        // apart. A call that swaps two of them compiles but binds, for example, menuImg where
        // profileImage is expected.
        super(_bindingComponent, _root, _localFieldCount);
        this.profileImage = profileImage;
        this.thumbnailImage = thumbnailImage;
        this.commentLayout = commentLayout;
        this.ratingBar = ratingBar;
        this.imageList = imageList;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
    }

    public static RowHugiNewBinding bind(@NonNull View view) {
        // Same as the two-argument form with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowHugiNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated row_hugi_new layout, because that layout id
        // decides which binding is created and the result is cast to this type.
        return (RowHugiNewBinding)ViewDataBinding.bind(component, view, R.layout.row_hugi_new);
    }
}
