/*
 * Fills a wheel with five models, marks the fourth selected, and lets the main looper run for 200
 * ms. It then gives the wheel two unmarked models and runs the looper again. The selected model
 * must then be the first new one, checked by identity with assertSame.
 */
package com.cydetec.common.widget;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * A wheel given a new list with no row marked selected starts that list at its first row, whatever
 * row the list before it had.
 */
@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {

    @Test
    public void newListWithoutSelectionStartsAtItsFirstRow() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        List<WheelView.Model> cities = models("A", "B", "C", "D", "E");
        cities.get(3).setSelected(true);
        wheel.addModels(cities);
        // idleFor moves the looper clock 200 ms ahead, so work that addModels posts with a delay
        // of up to 200 ms runs before the next list is given.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        List<WheelView.Model> towns = models("F", "G");
        wheel.addModels(towns);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertSame(towns.get(0), wheel.getSelectedModel());
    }

    /**
     * Wraps each title in a Value inside a ModelWrapper; none is marked selected here.
     */
    private static List<WheelView.Model> models(String... titles) {
        List<WheelView.Model> models = new ArrayList<>();
        for (String title : titles) {
            models.add(new WheelView.ModelWrapper<>(new WheelView.Value<>(title)));
        }
        return models;
    }
}
