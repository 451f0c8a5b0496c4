/*
 * Shows a bottom sheet that pages through the drawables in nuxImages, with tab indicators, and
 * opens fully expanded. The continue button moves to the next page or, on the last page, dismisses
 * the sheet, while a page callback relabels the button. Any dismissal writes has_seen_product_nux
 * to app-scoped shared preferences. The binding and the callback are kept in fields so that
 * onStart can reach the pager after onCreateView.
 */
package app.onboarding

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentProductEducationBottomSheetBinding
import app.databinding.ListItemProductEducationBinding
import com.facebook.npe.tuned.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator

class ProductEducationBottomSheet : BottomSheetDialogFragment() {
  /**
   * Null until onCreateView finishes.
   */
  private var viewBinding: FragmentProductEducationBottomSheetBinding? = null
  private var pageChangeListener: ViewPager2.OnPageChangeCallback? = null

  /**
   * The show listener expands the sheet once the dialog is on screen, instead of leaving it at its
   * default collapsed height.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
      super.onCreateDialog(savedInstanceState).apply {
        setOnShowListener(BottomSheetShowListener(this))
      }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    val binding = FragmentProductEducationBottomSheetBinding.inflate(layoutInflater, container, false)

    // Set up the adapter
    binding.productEducationViewpager.adapter = ProductEducationAdapter()

    // The tabs only mirror the pages, so they need no configuration
    val detentStrategy = TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
    TabLayoutMediator(binding.tabLayout, binding.productEducationViewpager, detentStrategy).attach()

    // Set up button click listeners
    binding.continueButton.setOnClickListener {
      val currentItem = binding.productEducationViewpager.currentItem
      // With three images, lastIndex is 2, so pages 0 and 1 advance and page 2 dismisses.
      if (currentItem < nuxImages.lastIndex) {
        binding.productEducationViewpager.setCurrentItem(currentItem + 1, true)
      } else {
        dismiss()
      }
    }

    pageChangeListener = PageChangeListener(binding)
    binding.productEducationViewpager.registerOnPageChangeCallback(pageChangeListener!!)

    viewBinding = binding

    return binding.root
  }

  override fun onStart() {
    super.onStart()

    pageChangeListener?.let { listener -> viewBinding?.productEducationViewpager?.registerOnPageChangeCallback(listener) }
  }

  /**
   * Called for any dismissal of the dialog, not only the continue button's, so the flag is set
   * however the sheet closes; apply writes asynchronously.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)

    requireContext()
        .getSharedPreferences("com.facebook.npe.tuned.AppScopedSharedPreferenceFile", Context.MODE_PRIVATE)
        .edit()
        .putBoolean("has_seen_product_nux", true)
        .apply()
  }

  /**
   * If the dialog is not a BottomSheetDialog, or the design_bottom_sheet view is missing or not a
   * FrameLayout, the chain stops and the sheet keeps its default state.
   */
  private class BottomSheetShowListener(private val dialog: Dialog) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
      (dialog as? BottomSheetDialog)
          ?.findViewById<View>(R.id.design_bottom_sheet)
          ?.let { it as? FrameLayout }
          ?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
          }
    }
  }

  private class PageChangeListener(private val binding: FragmentProductEducationBottomSheetBinding) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      // The label switches to "Get Started" on exactly the page where the continue button
      // dismisses instead of advancing.
      binding.continueButtonText.text = if (position < nuxImages.lastIndex) "Next" else "Get Started"
    }
  }

  private class ProductEducationAdapter : RecyclerView.Adapter<ProductEducationViewHolder>() {
    /**
     * The page count comes from the same list the button and label logic use, so they stay in
     * step.
     */
    override fun getItemCount(): Int = nuxImages.size

    override fun onBindViewHolder(holder: ProductEducationViewHolder, position: Int) {
      // The item layout's root is the image view itself.
      holder.binding.root.setImageResource(nuxImages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductEducationViewHolder(
        ListItemProductEducationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  private class ProductEducationViewHolder(
      val binding: ListItemProductEducationBinding,
  ) : RecyclerView.ViewHolder(binding.root)

  companion object {
    /**
     * Page order and count follow this list; adding an entry adds a page and moves both the
     * dismiss point and the label switch.
     */
    val nuxImages =
        listOf(R.drawable.v3_nux_01_text, R.drawable.v3_nux_02_post, R.drawable.v3_nux_03_mood)
  }
}
