/*
 * Gives access to a Picasso image loader for the implementing class.
 */
package ru.pelvovia.app.client.common.base.interfaces;

import com.squareup.picasso.Picasso;

public interface iPicassoProvider {
  Picasso getPicasso();
}
