/*
 * A request manager whose as() returns the loader's own GlideRequest type, so typed loads started
 * through GlideApp.with get that builder; everything else comes from Glide's RequestManager.
 */
package com.cydetec.imageloader2.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/** The image loader's Glide request manager (GlideApp.with); its loads build GlideRequest. */
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // glide and context are RequestManager's protected fields, filled by the super
        // constructor.
        return new GlideRequest<>(glide, this, resourceClass, context);
    }
}
