package de.landetro.android.feature.main.legal

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheet dialogs (ConsentDialog): a plain BottomSheetDialogFragment.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment()
