/*
 * Holds final references to the views of one review entry. These are a profile image, a rating bar
 * with its value text, title, contents, time, type and seller name texts, an image list, and a
 * reply editor with write and cancel buttons. The constructor is the only place they are assigned,
 * from views that a subclass has already found in the inflated layout.
 */
package com.tellevan.chutdeal.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevan.chutdeal.ui.view.PicTextView;

public abstract class ReviewItemBinding extends ViewDataBinding {
    @NonNull
    public final EditText replyEdit;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final PicTextView cancelButton;

    @NonNull
    public final PicTextView writeButton;

    @NonNull
    public final PicTextView ratingValue;

    @NonNull
    public final PicTextView reviewContents;

    @NonNull
    public final PicTextView reviewTime;

    @NonNull
    public final PicTextView reviewType;

    @NonNull
    public final PicTextView sellerName;

    @NonNull
    public final PicTextView title;

    protected ReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                EditText replyEdit, ImageView profileImage, ConstraintLayout layoutComment,
                                AppCompatRatingBar ratingBar, RecyclerView imageList, PicTextView cancelButton,
                                PicTextView writeButton, PicTextView ratingValue, PicTextView reviewContents,
                                PicTextView reviewTime, PicTextView reviewType, PicTextView sellerName,
                                PicTextView title, View lengthBar, View widthBar) {
        // Eight parameters are PicTextView, and only their position tells them apart. If a call
        // swaps two of them, it still compiles but puts text into the wrong view, for example the
        // time into the title.
        super(_bindingComponent, _root, _localFieldCount);
        this.replyEdit = replyEdit;
        this.profileImage = profileImage;
        this.ratingBar = ratingBar;
        this.imageList = imageList;
        this.cancelButton = cancelButton;
        this.writeButton = writeButton;
        this.ratingValue = ratingValue;
        this.reviewContents = reviewContents;
        this.reviewTime = reviewTime;
        this.reviewType = reviewType;
        this.sellerName = sellerName;
        this.title = title;
    }
}
