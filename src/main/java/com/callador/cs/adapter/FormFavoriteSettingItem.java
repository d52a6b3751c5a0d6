/*
 * Binds one favorited form template into a list row for a FastAdapter list: createBinding inflates
 * the row, and attachToWindow fills it each time the row is attached. Filling the row loads a
 * thumbnail from local storage with Coil, shows the form names, and wires up a switch and a
 * thumbnail tap. The switch's starting state comes from FormManager's stored config for the
 * template id, and toggling it writes a new FormPreferenceConfig back through the same manager.
 * Tapping the thumbnail opens an XPopup image viewer on the same local path. The item field can be
 * replaced through setItem, so a later attach reads whichever template was set last.
 */
package com.callador.cs.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.material.imageview.ShapeableImageView;
import com.callador.cs.beans.CsFileStorePath;
import com.callador.cs.beans.FormPreferenceConfig;
import com.callador.cs.beans.FormTemplate;
import com.callador.cs.utils.FormManager;
import com.callador.cs.databinding.ItemFormFavoriteSettingBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.mikepenz.fastadapter.binding.BindingViewHolder;
import com.suke.widget.SwitchButton;

import java.io.File;

import com.mikepenz.fastadapter.binding.AbstractBindingItem;


import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * 模版收藏的适配器
 */
@StabilityInferred(parameters = 0)
public final class FormFavoriteSettingItem extends AbstractBindingItem<ItemFormFavoriteSettingBinding> {
    public static final int $stable = 8;
    private FormTemplate item;

    public FormFavoriteSettingItem(FormTemplate item) {
        super();
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
    }

    public final FormTemplate getItem() {
        return this.item;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public ItemFormFavoriteSettingBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the RecyclerView adds item views itself; attaching here
        // as well would give the view a second parent.
        ItemFormFavoriteSettingBinding itemFormFavoriteSettingBinding = ItemFormFavoriteSettingBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemFormFavoriteSettingBinding, "inflate(inflater, parent, false)");
        return itemFormFavoriteSettingBinding;
    }

    @Override
    public void attachToWindow(BindingViewHolder<ItemFormFavoriteSettingBinding> holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.attachToWindow(holder);
        ItemFormFavoriteSettingBinding binding = holder.getBinding();
        // The thumbnail is a file under the H5 patch directory's dist/data folder, not a URL; for
        // example an imageUrl of "thumbs/a.png" resolves to "<patchDir>/dist/data/thumbs/a.png".
        // The same string is captured for the preview click.
        final String imagePath = CsFileStorePath.INSTANCE.getH5PatchDir() + File.separator + "dist" + File.separator + "data" + File.separator + this.item.getImageUrl();
        ShapeableImageView shapeableImageView = binding.ivFormThumb;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivFormThumb");
        ImageLoader imageLoader = Coil.imageLoader(shapeableImageView.getContext());
        // The request targets the view directly, so Coil sets the image when the load finishes;
        // enqueue is asynchronous and returns before then.
        ImageRequest.Builder builder = new ImageRequest.Builder(shapeableImageView.getContext()).data(imagePath).target(shapeableImageView);
        builder.crossfade(true);
        imageLoader.enqueue(builder.build());
        binding.tvFormName.setText(this.item.getFormName());
        TextView textView = binding.tvFormStandName;
        String formStandName = this.item.getFormStandName();
        // Falls back to the template's name only when formStandName is null; an empty string is
        // shown as it is.
        textView.setText(formStandName == null ? this.item.getName() : formStandName);
        SwitchButton switchButton = binding.switchFormOpen;
        FormPreferenceConfig formPreferenceConfig = FormManager.INSTANCE.getTemplateConfig(this.item.getId());
        // With no stored config the switch shows as on, so a template counts as open until the
        // user turns it off.
        switchButton.setChecked(formPreferenceConfig != null ? formPreferenceConfig.isOpen() : true);
        // Installed after setChecked, so this item's listener does not receive the initial value
        // being applied.
        binding.switchFormOpen.setOnCheckedChangeListener((view, z) -> attachToWindow$lambda$0(this, view, z));
        binding.ivFormThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                FormFavoriteSettingItem.attachToWindow$lambda$1(FormFavoriteSettingItem.this, binding, imagePath, view);
            }
        });
    }

    private static final void attachToWindow$lambda$0(FormFavoriteSettingItem this$0, SwitchButton view, boolean z) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each toggle saves a fresh config holding only the template id and the new checked state.
        FormManager.INSTANCE.saveTemplateConfig(new FormPreferenceConfig(this$0.item.getId(), z));
    }

    private static final void attachToWindow$lambda$1(FormFavoriteSettingItem this$0, ItemFormFavoriteSettingBinding binding, String str, View it) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        ShapeableImageView shapeableImageView = binding.ivFormThumb;
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivFormThumb");
        this$0.showFromPreview(shapeableImageView, str);
    }

    public final void setItem(FormTemplate formTemplate) {
        Intrinsics.checkNotNullParameter(formTemplate, "<set-?>");
        this.item = formTemplate;
    }

    private final void showFromPreview(ImageView imageView, String url) {
        // The viewer is destroyed on dismiss and hides its save button; it is anchored to the
        // tapped thumbnail view and shows the local file path.
        new XPopup.Builder(imageView.getContext()).isDestroyOnDismiss(true).asImageViewer(imageView, url, new SmartGlideImageLoader(false, 2131689474)).isShowSaveButton(false).show();
    }
}
