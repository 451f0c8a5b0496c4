/*
 * Shows greeting cards in a two-column grid and opens the card detail destination when one is
 * tapped. A coroutine queries the cards, maps them with GreetingCardMapper and posts the result
 * into cardsState, whose Content values CardStateObserver hands to the adapter. The header start
 * button cancels and finishes the activity.
 */
package com.facebook.npe.tuned.greeting

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.graphql.query.TunedGreetingCardsQuery
import app.graphql.query.asResource
import app.graphql.query.await
import app.greeting.GreetingCardAdapter
import app.greeting.GreetingCardClickHandler
import app.paging.Resource
import app.userscoped.UserScoped
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.databinding.GreetingCardSelectionFragmentBinding
import java.io.Serializable
import timber.log.Timber

class GreetingCardSelectionFragment : Fragment() {

  /**
   * Starts as Loading, so the adapter stays empty until a Content result is posted.
   */
  private val cardsState: MutableLiveData<Resource<List<GreetingCard>>> = MutableLiveData(Resource.Loading)

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Tied to the fragment lifecycle, so a new query runs on each view creation, and postValue
    // sets the result from any thread.
    lifecycleScope.launchWhenCreated {
      cardsState.postValue(
          UserScoped.getInstance().apolloClient.query(TunedGreetingCardsQuery())
              .await()
              .asResource(GreetingCardMapper)
      )
    }

    val binding = GreetingCardSelectionFragmentBinding.inflate(inflater, container, false)

    val greetingCardAdapter = GreetingCardAdapter(GreetingCardClickHandler { greetingCard ->
      val navController = findNavController()
      // Arguments of the card detail destination: the chosen card and no card text yet.
      val arguments = Bundle()
      // The card goes in as Parcelable if its class implements that, else as Serializable, and a
      // class that is neither throws on tap.
      if (Parcelable::class.java.isAssignableFrom(GreetingCard::class.java)) {
        arguments.putParcelable("greeting_card", greetingCard as Parcelable)
      } else {
        if (!Serializable::class.java.isAssignableFrom(GreetingCard::class.java)) {
          throw UnsupportedOperationException(
              GreetingCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        arguments.putSerializable("greeting_card", greetingCard as Serializable)
      }
      arguments.putString("cardText", null)
      navController.navigate(R.id.action_displayCardDetail, arguments)
      Timber.d("Tapped card")
    })
    binding.greetingCardList.adapter = greetingCardAdapter
    binding.greetingCardList.layoutManager = GridLayoutManager(requireContext(), 2)
    // startButton is nullable in the binding, so the listener is set only when that view exists.
    binding.header.startButton?.setOnClickListener {
      requireActivity().setResult(Activity.RESULT_CANCELED)
      requireActivity().finish()
    }

    // viewLifecycleOwner stops updates once the view is destroyed, and each new view registers its
    // own observer and adapter.
    cardsState.observe(
        viewLifecycleOwner,
        CardStateObserver(greetingCardAdapter)
    )

    return binding.root
  }
}
