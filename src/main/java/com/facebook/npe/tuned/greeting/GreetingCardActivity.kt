/*
 * Hosts the greeting card navigation graph. When launched with a GreetingCard extra and non-blank
 * card text, it goes straight to the detail screen and passes both as navigation arguments.
 */
package com.facebook.npe.tuned.greeting

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.greeting.GreetingCardDetailFragmentArgs
import com.facebook.npe.tuned.R
import com.facebook.npe.tuned.databinding.GreetingCardActivityBinding

class GreetingCardActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(GreetingCardActivityBinding.inflate(layoutInflater).root)


        // Without a card extra, this method does nothing beyond setting the layout.
        intent.getParcelableExtra<GreetingCard?>("GREETING_CARD_KEY")?.let { card ->
            val cardText = intent.getStringExtra("CARD_TEXT_KEY")
            // Missing or blank text returns early, so no navigation happens.
            if (cardText.isNullOrBlank()) {
                return
            }

            // The as cast throws if no NavHostFragment is found under this id.
            val navHost = supportFragmentManager.findFragmentById(R.id.greeting_card_navigation_host_fragment) as NavHostFragment
            val navController = navHost.navController

            // The text is non-blank at this point, so the detail fragment always opens in its
            // read-only mode from here.
            navController.navigate(R.id.action_global_greetingCardDetailFragment,
                    GreetingCardDetailFragmentArgs(
                            greetingCard = card,
                            cardText = cardText
                    ).toBundle())
        }
    }
}
