/*
 * Checks ActionHandler.settleSheet against a real SideSheetBehavior under Robolectric. A stable
 * state is applied whether or not a sheet view is passed, and a transient state is rejected
 * without changing the behavior.
 */
package app.commands;

import static org.junit.Assert.*;

import android.view.View;
import com.google.android.material.sidesheet.SideSheetBehavior;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettleSheetTest {

    @Test
    public void settlesToTheRequestedState() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        View sheet = new View(RuntimeEnvironment.getApplication());

        // The second constructor argument is the target state; with a view given, settleSheet
        // reports true.
        assertTrue(new ActionHandler(behavior, SideSheetBehavior.STATE_EXPANDED, 0).settleSheet(sheet));
        assertEquals(SideSheetBehavior.STATE_EXPANDED, behavior.getState());
        new ActionHandler(behavior, SideSheetBehavior.STATE_HIDDEN, 0).settleSheet(null);
        assertEquals(SideSheetBehavior.STATE_HIDDEN, behavior.getState());
    }

    @Test
    public void refusesTransientState() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        int before = behavior.getState();
        try {
            // STATE_DRAGGING is a state the sheet only enters while a finger moves it, so asking
            // for it must throw.
            new ActionHandler(behavior, SideSheetBehavior.STATE_DRAGGING, 0).settleSheet(null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("STATE_DRAGGING should not be set externally.", e.getMessage());
        }
        // The refused call must leave the state it found, so a failed settle cannot leave the
        // sheet mid-drag.
        assertEquals(before, behavior.getState());
    }
}
