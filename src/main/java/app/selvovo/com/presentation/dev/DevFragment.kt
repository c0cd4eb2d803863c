/*
 * Developer screen that loads one remote image into the ray animation view with Glide and sets its
 * gradient colours.
 */
package app.selvovo.com.presentation.dev

import android.os.Bundle
import android.view.View
import app.selvovo.com.R
import app.selvovo.com.databinding.DevFragmentBinding
import com.bumptech.glide.Glide
import base.BaseFragment as BindingFragment

class DevFragment: BindingFragment<DevFragmentBinding>(R.layout.dev_fragment) {

  override val bindingFactory: (View) -> DevFragmentBinding = DevFragmentBinding::bind

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Glide.with(view) ties the request to that view's lifecycle, so the load stops when the view
    // goes away.
    Glide.with(binding.rayAnimation)
      .load("https://storage.example/images/Group_749.png")
      .into(binding.rayAnimation)

    // The gradient runs between two hex colour strings.
    binding.rayAnimation.setGradientColors("#F77772", "#EC636C")
  }
}
