/*
 * Activity that hosts the marketplace screens behind a bottom navigation bar tied to a navigation
 * controller. onCreate builds the view, binds the bar to the controller and then navigates to a
 * destination named by the "navigation" intent extra. Each onResume sets up the favorites badge
 * and feeds it from the ViewModel's favorites count.
 */
package ru.pelvovia.app.client.features.marketplace.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.DefaultActivity;

public class MarketplaceActivity extends DefaultActivity {

    protected BottomNavigationView navView;

    protected NavController controller;

    protected MarketplaceViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained through ViewModelProvider, so the same ViewModel and its count subscription are
        // kept across configuration changes of this activity.
        this.viewModel = new ViewModelProvider(this).get(MarketplaceViewModel.class);

        setContentView(R.layout.activity_marketplace);

        navView = findViewById(R.id.activity_marketplace__nav_view);

        controller = Navigation.findNavController(this, R.id.activity_marketplace__nav_host_fragment);

        // Menu item selection and the current destination stay in sync through this binding.
        NavigationUI.setupWithNavController(navView, controller);

        // Must run after the controller is set, because it navigates with it.
        processExtra();
    }

    @Override
    protected void onResume() {
        // The finally block makes super.onResume run even if badge setup throws.
        try {
            processMenu();
        } finally {
            super.onResume();
        }
    }

    public void processExtra() {
        final Bundle bundle = getIntent().getExtras();

        if (bundle == null) {
            return;
        }

        // Each known key maps to one destination, and the whole extras bundle is passed as its
        // arguments. A missing key or missing extras does nothing, while an unknown key throws
        // IllegalStateException from onCreate.
        final String where = bundle.getString("navigation");
        if (where != null) {
            switch ((String) where) {
                case "favorites":
                    controller.navigate(R.id.menu_navigation_favorites, bundle);
                    break;
                case "orders":
                    controller.navigate(R.id.menu_navigation_orders, bundle);
                    break;
                case "categories":
                    controller.navigate(R.id.menu_root_categories_list, bundle);
                    break;
                case "performer":
                    controller.navigate(R.id.menu_performer_info, bundle);
                    break;
                case "product":
                    controller.navigate(R.id.menu_service_details, bundle);
                    break;
                case "products":
                    controller.navigate(R.id.menu_service_list, bundle);
                    break;
                case "reviews":
                    controller.navigate(R.id.menu_review_list, bundle);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + where);
            }
        }
    }

    public void processMenu() {
        // getOrCreateBadge hands back the existing badge on later resumes, so its styling is
        // simply applied again.
        final BadgeDrawable favBadge = this.navView.getOrCreateBadge(R.id.menu_navigation_favorites);

        favBadge.setMaxCharacterCount(3);
        favBadge.setBackgroundColor(Color.rgb(255, 75, 75));
        favBadge.setBadgeTextColor(Color.WHITE);
        favBadge.setVisible(true);

        // The observer is tied to this activity's lifecycle, so updates only reach the badge while
        // the activity is active.
        viewModel.getCountData()
                 .observe(this, data -> {
                     // A count of zero or below, including the initial -1, clears the number, so
                     // the visible badge is shown without a count.
                     if (data.getTotalFavorites() > 0) {
                         favBadge.setNumber(data.getTotalFavorites());
                     } else {
                         favBadge.clearNumber();
                     }
                 });
    }
}
