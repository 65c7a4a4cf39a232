/*
 * Glide request listener for a viewer page's image load. When the drawable is ready it clears the
 * fragment's image view and returns false, so Glide still delivers the drawable to its target.
 * Load errors are also passed on to Glide's default handling.
 */
package photo.villa.editor.horse.activity;

class BitmapLoadListener implements com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {

    final CreationViewActivity.Fragment_comman fragment;

    BitmapLoadListener(CreationViewActivity.Fragment_comman fragmentcomman) {
        fragment = fragmentcomman;
    }

    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Drops any bitmap set earlier on the view before Glide puts the new drawable into its
        // target.
        fragment.imageView.setImageBitmap(null);
        return false;
    }

    public boolean onException(Exception exception, String model,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        // Returning false lets Glide apply its normal failure handling to the target.
        return false;
    }
}
