/*
 * Narrows Glide's RequestBuilder so every chained option and load call returns GlideRequest
 * instead of the base builder type, which keeps call chains on this class. Each override hands the
 * call to the parent and casts the result; the cast holds because the parent returns this builder
 * or a copy made through clone, which keeps the runtime class. Instances come from
 * GlideRequests.as through the four-argument constructor, or from the copy constructor when a
 * download-only variant is derived. No state of its own is kept: all options live in the inherited
 * builder.
 */
package com.nortevio.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Extension of RequestBuilder with options type GlideOptions.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
	/**
	 * Copies the model and settings of another builder while switching the result type to
	 * transcodeClass; getDownloadOnlyRequest uses it to turn the current request into one that
	 * yields a File.
	 */
	GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
		super(transcodeClass, other);
	}

	/**
	 * Used by GlideRequests.as, which passes itself as requestManager so the new request is tied
	 * to that manager.
	 */
	GlideRequest(Glide glide, RequestManager requestManager,
											 Class<TranscodeType> transcodeClass, Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@Override
	protected GlideRequest<File> getDownloadOnlyRequest() {
		// Copying through the constructor keeps this request's model and settings, and apply is
		// the override further down, so the chain stays typed as GlideRequest<File>.
		return new GlideRequest<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
	}

	/**
	 * Glide rejects multipliers outside 0 to 1; for example 0.5 asks for a load at half the
	 * target's size.
	 */
	@Override
	public GlideRequest<TranscodeType> sizeMultiplier(float value) {
		return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
	}

	@Override
	public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
		return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
	}

	@Override
	public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
		return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
	}

	/**
	 * With true the load fails instead of going to the source when the resource is not already
	 * cached.
	 */
	@Override
	public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
		return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
	}

	@Override
	public GlideRequest<TranscodeType> diskCacheStrategy(
			DiskCacheStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
	}

	@Override
	public GlideRequest<TranscodeType> priority(Priority priority) {
		return (GlideRequest<TranscodeType>) super.priority(priority);
	}

	@Override
	public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.placeholder(drawable);
	}

	@Override
	public GlideRequest<TranscodeType> placeholder(int resourceId) {
		return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
	}

	@Override
	public GlideRequest<TranscodeType> fallback(Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.fallback(drawable);
	}

	@Override
	public GlideRequest<TranscodeType> fallback(int resourceId) {
		return (GlideRequest<TranscodeType>) super.fallback(resourceId);
	}

	@Override
	public GlideRequest<TranscodeType> error(Drawable drawable) {
		return (GlideRequest<TranscodeType>) super.error(drawable);
	}

	@Override
	public GlideRequest<TranscodeType> error(int resourceId) {
		return (GlideRequest<TranscodeType>) super.error(resourceId);
	}

	@Override
	public GlideRequest<TranscodeType> theme(
			Resources.Theme theme) {
		return (GlideRequest<TranscodeType>) super.theme(theme);
	}

	@Override
	public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
		return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
	}

	/**
	 * Fixed pixel size used in place of the target's measured size.
	 */
	@Override
	public GlideRequest<TranscodeType> override(int width, int height) {
		return (GlideRequest<TranscodeType>) super.override(width, height);
	}

	/**
	 * Square shorthand: override(200) behaves as override(200, 200).
	 */
	@Override
	public GlideRequest<TranscodeType> override(int size) {
		return (GlideRequest<TranscodeType>) super.override(size);
	}

	/**
	 * The key is mixed into the cache key, so changing it makes later loads miss entries cached
	 * under the old key.
	 */
	@Override
	public GlideRequest<TranscodeType> signature(Key key) {
		return (GlideRequest<TranscodeType>) super.signature(key);
	}

	/**
	 * Generic over the option's value type so the compiler checks that y matches the Option.
	 */
	@Override
	public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y y) {
		return (GlideRequest<TranscodeType>) super.set(option, y);
	}

	@Override
	public GlideRequest<TranscodeType> decode(Class<?> clazz) {
		return (GlideRequest<TranscodeType>) super.decode(clazz);
	}

	@Override
	public GlideRequest<TranscodeType> encodeFormat(
			Bitmap.CompressFormat format) {
		return (GlideRequest<TranscodeType>) super.encodeFormat(format);
	}

	@Override
	public GlideRequest<TranscodeType> encodeQuality(int value) {
		return (GlideRequest<TranscodeType>) super.encodeQuality(value);
	}

	/**
	 * Time of the video frame to decode, in microseconds, when the model is a video.
	 */
	@Override
	public GlideRequest<TranscodeType> frame(long value) {
		return (GlideRequest<TranscodeType>) super.frame(value);
	}

	@Override
	public GlideRequest<TranscodeType> format(DecodeFormat format) {
		return (GlideRequest<TranscodeType>) super.format(format);
	}

	@Override
	public GlideRequest<TranscodeType> disallowHardwareConfig() {
		return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
	}

	@Override
	public GlideRequest<TranscodeType> downsample(
			DownsampleStrategy strategy) {
		return (GlideRequest<TranscodeType>) super.downsample(strategy);
	}

	/**
	 * Timeout in milliseconds for the HTTP fetch of URL models.
	 */
	@Override
	public GlideRequest<TranscodeType> timeout(int value) {
		return (GlideRequest<TranscodeType>) super.timeout(value);
	}

	/**
	 * Optional forms are skipped for resource types with no matching transformation, while the
	 * plain forms such as centerCrop fail for such types.
	 */
	@Override
	public GlideRequest<TranscodeType> optionalCenterCrop() {
		return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
	}

	@Override
	public GlideRequest<TranscodeType> centerCrop() {
		return (GlideRequest<TranscodeType>) super.centerCrop();
	}

	@Override
	public GlideRequest<TranscodeType> optionalFitCenter() {
		return (GlideRequest<TranscodeType>) super.optionalFitCenter();
	}

	@Override
	public GlideRequest<TranscodeType> fitCenter() {
		return (GlideRequest<TranscodeType>) super.fitCenter();
	}

	@Override
	public GlideRequest<TranscodeType> optionalCenterInside() {
		return (GlideRequest<TranscodeType>) super.optionalCenterInside();
	}

	@Override
	public GlideRequest<TranscodeType> centerInside() {
		return (GlideRequest<TranscodeType>) super.centerInside();
	}

	@Override
	public GlideRequest<TranscodeType> optionalCircleCrop() {
		return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
	}

	@Override
	public GlideRequest<TranscodeType> circleCrop() {
		return (GlideRequest<TranscodeType>) super.circleCrop();
	}

	@Override
	public GlideRequest<TranscodeType> transform(
			Transformation<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.transform(transformation);
	}

	/**
	 * Several transformations are applied in the given order, each working on the output of the
	 * one before.
	 */
	@Override
	public GlideRequest<TranscodeType> transform(
			Transformation<Bitmap>... transformations) {
		return (GlideRequest<TranscodeType>) super.transform(transformations);
	}

	/**
	 * Kept for callers of the deprecated name; it narrows the result the same way as transform.
	 */
	@Override
	@Deprecated
	public GlideRequest<TranscodeType> transforms(
			Transformation<Bitmap>... transformations) {
		return (GlideRequest<TranscodeType>) super.transforms(transformations);
	}

	@Override
	public GlideRequest<TranscodeType> optionalTransform(
			Transformation<Bitmap> transformation) {
		return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
	}

	@Override
	public <Y> GlideRequest<TranscodeType> optionalTransform(
			Class<Y> clazz, Transformation<Y> transformation) {
		return (GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation);
	}

	@Override
	public <Y> GlideRequest<TranscodeType> transform(
			Class<Y> clazz, Transformation<Y> transformation) {
		return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
	}

	/**
	 * Clears the transformations set so far on this builder.
	 */
	@Override
	public GlideRequest<TranscodeType> dontTransform() {
		return (GlideRequest<TranscodeType>) super.dontTransform();
	}

	@Override
	public GlideRequest<TranscodeType> dontAnimate() {
		return (GlideRequest<TranscodeType>) super.dontAnimate();
	}

	/**
	 * After lock, further option changes throw unless autoClone is set, so a shared request cannot
	 * be changed by accident.
	 */
	@Override
	public GlideRequest<TranscodeType> lock() {
		return (GlideRequest<TranscodeType>) super.lock();
	}

	/**
	 * With autoClone, each later change is made on a copy, leaving this builder as it was.
	 */
	@Override
	public GlideRequest<TranscodeType> autoClone() {
		return (GlideRequest<TranscodeType>) super.autoClone();
	}

	/**
	 * Merges the given options into this builder; getDownloadOnlyRequest relies on this override
	 * to stay typed.
	 */
	@Override
	public GlideRequest<TranscodeType> apply(
			BaseRequestOptions<?> options) {
		return (GlideRequest<TranscodeType>) super.apply(options);
	}

	@Override
	public GlideRequest<TranscodeType> transition(
			TransitionOptions<?, ? super TranscodeType> options) {
		return (GlideRequest<TranscodeType>) super.transition(options);
	}

	/**
	 * listener replaces any listeners set before, while addListener below appends to them.
	 */
	@Override
	public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> listener) {
		return (GlideRequest<TranscodeType>) super.listener(listener);
	}

	@Override
	public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
		return (GlideRequest<TranscodeType>) super.addListener(listener);
	}

	/**
	 * The error request starts only if the primary load fails.
	 */
	@Override
	public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> builder) {
		return (GlideRequest<TranscodeType>) super.error(builder);
	}

	/**
	 * Takes a model instead of a builder; the fallback load reuses this request's settings for
	 * that model.
	 */
	@Override
	public GlideRequest<TranscodeType> error(Object o) {
		return (GlideRequest<TranscodeType>) super.error(o);
	}

	@Override
	public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> builder) {
		return (GlideRequest<TranscodeType>) super.thumbnail(builder);
	}

	/**
	 * Java allows SafeVarargs only on static, final or private methods, which is why this override
	 * is final.
	 */
	@Override
	@SafeVarargs
	public final GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType>... builder) {
		return (GlideRequest<TranscodeType>) super.thumbnail(builder);
	}

	@Override
	public GlideRequest<TranscodeType> thumbnail(List<RequestBuilder<TranscodeType>> builder) {
		return (GlideRequest<TranscodeType>) super.thumbnail(builder);
	}

	/**
	 * Loads the same model a second time at the given fraction of the target size, e.g. 0.1 for a
	 * tenth, shown until the full load finishes.
	 */
	@Override
	public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
		return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
	}

	/**
	 * Each load overload only sets the model; nothing is fetched until into or submit is called.
	 */
	@Override
	public GlideRequest<TranscodeType> load(Object o) {
		return (GlideRequest<TranscodeType>) super.load(o);
	}

	@Override
	public GlideRequest<TranscodeType> load(Bitmap b) {
		return (GlideRequest<TranscodeType>) super.load(b);
	}

	@Override
	public GlideRequest<TranscodeType> load(Drawable d) {
		return (GlideRequest<TranscodeType>) super.load(d);
	}

	@Override
	public GlideRequest<TranscodeType> load(String s) {
		return (GlideRequest<TranscodeType>) super.load(s);
	}

	@Override
	public GlideRequest<TranscodeType> load(Uri u) {
		return (GlideRequest<TranscodeType>) super.load(u);
	}

	@Override
	public GlideRequest<TranscodeType> load(File f) {
		return (GlideRequest<TranscodeType>) super.load(f);
	}

	@Override
	public GlideRequest<TranscodeType> load(Integer i) {
		return (GlideRequest<TranscodeType>) super.load(i);
	}

	/**
	 * Deprecated in the parent; kept so URL models still return this type.
	 */
	@Override
	@Deprecated
	public GlideRequest<TranscodeType> load(URL u) {
		return (GlideRequest<TranscodeType>) super.load(u);
	}

	@Override
	public GlideRequest<TranscodeType> load(byte[] b) {
		return (GlideRequest<TranscodeType>) super.load(b);
	}

	/**
	 * Object.clone keeps the runtime class, so the copy is a GlideRequest and the cast holds.
	 */
	@Override
	public GlideRequest<TranscodeType> clone() {
		return (GlideRequest<TranscodeType>) super.clone();
	}
}
