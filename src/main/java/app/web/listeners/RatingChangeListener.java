/*
 * Abstract base that adds nothing to RatingBar's change listener; subclasses supply
 * onRatingChanged.
 */
package app.web.listeners;

import android.widget.RatingBar;

public abstract class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {}
