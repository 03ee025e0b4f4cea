/*
 * Narrows Glide's RequestManager so requests it hands out are GlideRequest and default options it
 * stores go through a GlideOptions conversion. The as override is the one place that builds
 * requests; the parent's asBitmap, asDrawable, load, download and asFile calls build theirs
 * through as, which is why the casts in those overrides hold. setRequestOptions converts any plain
 * RequestOptions before handing it to the parent.
 */
package com.nortevio.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Extension of RequestManager with options type GlideOptions.
 */
public class GlideRequests extends RequestManager {
    /**
     * Glide builds this with the lifecycle and tree node that decide when its requests pause,
     * resume and clear.
     */
    public GlideRequests(
            Glide glide, Lifecycle lifecycle,
            RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
    
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        // Passes this manager so the new request is tied to it; the class fixes what the load
        // decodes to, e.g. Bitmap.class for asBitmap.
        return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
    }
    
    /**
     * Merges into the current defaults, whereas setDefaultRequestOptions replaces them; both
     * affect only requests built afterwards.
     */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized GlideRequests applyDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized GlideRequests setDefaultRequestOptions(RequestOptions requestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
    }
    
    /**
     * The listener is added for every request this manager builds afterwards.
     */
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }
    
    /**
     * Each load overload starts from asDrawable, so the result type is Drawable; call asBitmap or
     * as first for another type.
     */
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<Drawable> load(Integer integer) {
        return (GlideRequest<Drawable>) super.load(integer);
    }
    
    @Override
    @Deprecated
    @SuppressWarnings("unchecked")
    public GlideRequest<Drawable> load(URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<Drawable> load(byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }
    
    /**
     * Yields the source file of a model rather than a decoded image; download(model) is
     * downloadOnly followed by load.
     */
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<File> download(Object model) {
        return (GlideRequest<File>) super.download(model);
    }
    
    @Override
    @SuppressWarnings("unchecked")
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }
    
    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // Options that are already GlideOptions pass through unchanged; others are applied onto a
        // fresh GlideOptions so the stored defaults keep that type.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
