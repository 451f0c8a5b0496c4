package com.facebook.npe.tuned.databinding

typealias GreetingCardDetailFragmentBinding = app.databinding.HeaderEditBinding
