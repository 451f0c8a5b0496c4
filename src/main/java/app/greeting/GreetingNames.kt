package app.greeting

import app.databinding.HeaderEditBinding
import com.facebook.npe.tuned.greeting.GreetingCardDetailFragment

typealias GreetingCardDetailArgs = GreetingCardDetailFragmentArgs

val HeaderEditBinding.cardCover get() = avatarView
val HeaderEditBinding.editText get() = inputText
val HeaderEditBinding.header get() = headerView
val HeaderEditBinding.staticCardText get() = titleText

suspend fun setUpViewsCoroutine(fragment: GreetingCardDetailFragment, binding: HeaderEditBinding) = fragment.setUpViewsCoroutine(binding)
