/*
 * Hosts the partner info screen. Navigation arguments are read lazily through ArgumentsProvider,
 * and their finishOnBackClick flag decides whether going back finishes the activity or navigates
 * up, for both the back button and the system back press. The image picker's result callback
 * copies the chosen content into app storage, records its file Uri in profileImageUri and shows it
 * in the binding's image view.
 */
package com.facebook.npe.tuned.settings

import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ProfileBinding
import app.settings.NicknameSaveClickListener
import app.settings.PartnerInfoFragmentArgs
import app.settings.PartnerInfoViewModel
import app.settings.PartnerInfoViewsCollector
import app.settings.ViewBindingFragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream

class PartnerInfoFragment : ViewBindingFragment<ProfileBinding>(PartnerInfoBindingInflater) {

  companion object {
    const val defaultCode = 0

    fun navigateBack(fragment: PartnerInfoFragment) {
      if (fragment.stateViewModel.value.finishOnBackClick) {
        fragment.requireActivity().finish()
      } else {
        NavHostFragment
          .findNavController(fragment)
          .navigateUp()
      }
    }
  }

  /**
   * Stays null until an image is picked and copied; it is set only by the launcher callback below.
   */
  var profileImageUri: Uri? = null

  val partnerViewModel: PartnerInfoViewModel by lazy(
    LazyThreadSafetyMode.NONE,
    PartnerViewModelFactory(this, null, null, PartnerStoreOwnerSupplier(this), null)
  )

  val stateViewModel = NavArgsLazy(PartnerInfoFragmentArgs::class, ArgumentsProvider(this))

  // Copies the picked image into a fresh partner_profile_pic folder and previews it
  val activityResultLauncher: ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
      val file = uri?.let { contentUri ->
        val context = requireContext()
        val rawPath = context.filesDir.toString() + "/partner_profile_pic"

        // Any existing folder and its contents are removed first, then a File for the same path is
        // created again.
        val dir = File(rawPath).takeIf { it.exists() }?.deleteRecursively().let {
          File(rawPath)
        }.also {
          it.mkdir()
        }

        val contentType = context.contentResolver.getType(contentUri)

        // For example image/png yields png, while a null type or anything unmatched falls back to
        // jpg.
        val extension = if (contentType?.contains("image/jpeg") == true) {
          "jpeg"
        } else if (contentType?.contains("image/jpg") == true) {
          "jpg"
        } else if (contentType?.contains("image/png") == true) {
          "png"
        } else {
          "jpg"
        }

        val now = System.currentTimeMillis()

        // Named by the current time in milliseconds plus the chosen extension, inside the
        // recreated folder.
        File("$dir/${now}.${extension}").also { fileCopy ->
          context.contentResolver.openInputStream(contentUri).use { input ->
            input?.let { FileOutputStream(fileCopy).use { output -> it.copyTo(output) } }
          }
        }
      }

      // file is null only when the picker returned no Uri.
      if (file != null) {
        profileImageUri = Uri.fromFile(file)
        viewBinding?.partnersImage?.let {
          it.setImageURI(Uri.fromFile(file), this)
        }
      }
    }

  override fun bindViews(viewBinding: ProfileBinding) {
    with (viewBinding) {
      // The same listener type serves both buttons, told apart only by the first argument, 0 here
      // and 1 for back.
      addPartnersImage.setOnClickListener(PartnerInfoClickListener(0, this@PartnerInfoFragment))
      done.setOnClickListener(NicknameSaveClickListener(this@PartnerInfoFragment, viewBinding))
      backButton.setOnClickListener(PartnerInfoClickListener(1, this@PartnerInfoFragment))

      viewLifecycleOwner.lifecycleScope.launchWhenStarted { PartnerInfoViewsCollector(this@PartnerInfoFragment, viewBinding)() }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The system back callback is registered only when finishOnBackClick is set, and it is tied to
    // this fragment's lifecycle.
    if (stateViewModel.value.finishOnBackClick) {
      activity
        ?.onBackPressedDispatcher
        ?.addCallback(this, object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            navigateBack(this@PartnerInfoFragment)
          }
        })
    }
  }
}
