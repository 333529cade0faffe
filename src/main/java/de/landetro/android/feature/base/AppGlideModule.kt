package de.landetro.android.feature.base

/**
 * This class has no body; all of its behaviour comes from Glide's AppGlideModule.
 */
class AppGlideModule : com.bumptech.glide.module.AppGlideModule()
