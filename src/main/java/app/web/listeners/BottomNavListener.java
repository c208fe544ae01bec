/*
 * Abstract base that adds nothing to the bottom-navigation item-selected listener; subclasses
 * supply onNavigationItemSelected.
 */
package app.web.listeners;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {}
