package com.facebook.npe.tuned.greeting

import androidx.lifecycle.Observer
import app.greeting.GreetingCardAdapter
import app.paging.Resource
import timber.log.Timber

class CardStateObserver(private val adapter: GreetingCardAdapter) : Observer<Resource<List<GreetingCard>>> {
  override fun onChanged(resource: Resource<List<GreetingCard>>) {
    // Only Content replaces the list. Loading and errors are just logged, and the adapter
    // keeps its previous items.
    when (resource) {
      is Resource.Content -> adapter.submitList(resource.value)
      else -> Timber.d("Greeting Card State: $resource")
    }
  }
}
