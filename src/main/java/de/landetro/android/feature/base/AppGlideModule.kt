package de.landetro.android.feature.base

import app.support3.CommonUtils

/**
 * This class has no body; all of its behaviour comes from CommonUtils.
 */
class AppGlideModule : CommonUtils()
