package com.talrenex.shipper;

import static com.talrenex.shipper.TestServer.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrenex.shipper.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** How the tests drive the app's screens. */
public final class Pages {

    private Pages() {
    }

    /** Opens a top-level page as its tab: MainActivity with the page extra. */
    public static MainActivity tab(String page) {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra(MainActivity.KEY_PAGE, page)).setup().get();
    }

    /** Opens a page as the app's links do: MainActivity with the page extra (and these extras). */
    public static Activity open(String page, Intent extras) {
        Robolectric.buildActivity(MainActivity.class, extras.putExtra(MainActivity.KEY_PAGE, page)).setup();
        return next();
    }

    /** The intent of the activity the app asked to start last. */
    public static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the app asked for last (a page opened in a new activity). */
    public static Activity next() {
        Intent intent = started();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the button of the dialog shown last. */
    public static void dialogButton(int which) {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(which));
    }

    public static void dialogOk() {
        dialogButton(AlertDialog.BUTTON_POSITIVE);
    }

    /** Turns the wheels of the picker shown last to these names, as a finger does (the wheel tells its listener), and presses OK. */
    public static void pick(String... names) {
        List<NumberPicker> wheels = views(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), NumberPicker.class);
        for (int i = 0; i < names.length; i++) {
            NumberPicker wheel = wheels.get(i);
            int value = Arrays.asList(wheel.getDisplayedValues()).indexOf(names[i]);
            if (value < 0) {
                throw new AssertionError(names[i] + " is not among " + Arrays.toString(wheel.getDisplayedValues()));
            }
            ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                    ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
        }
        dialogOk();
    }

    /** Waits for the list to show rows, and returns the view of the row at the position. */
    public static View row(Activity page, int listId, int position) {
        return row((RecyclerView) page.findViewById(listId), position);
    }

    public static View row(RecyclerView list, int position) {
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position && list.getChildCount() > 0);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The number of rows the list holds. */
    public static int count(Activity page, int listId) {
        return count((RecyclerView) page.findViewById(listId));
    }

    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity page, int id) {
        return text(page.getWindow().getDecorView(), id);
    }

    public static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** The views of the type under the view (the view itself included), in layout order. */
    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> views = new ArrayList<>();
        if (type.isInstance(view)) {
            views.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            views.addAll(views(((ViewGroup) view).getChildAt(i), type));
        }
        return views;
    }

    /** The texts of the text views under the view, in layout order. */
    public static List<String> texts(View view) {
        return views(view, TextView.class).stream().map(textView -> textView.getText().toString()).collect(Collectors.toList());
    }

    /** The text view under the view that shows the text. */
    public static View byText(View view, String text) {
        return views(view, TextView.class).stream().filter(textView -> text.equals(textView.getText().toString()))
                .findFirst().orElse(null);
    }

    /** Binds the holder of the row at the position to the item at another, as the list does when it recycles the row. */
    @SuppressWarnings("unchecked")
    public static View rebind(RecyclerView list, int position, int other) {
        View row = row(list, position);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).onBindViewHolder(list.getChildViewHolder(row), other);
        return row;
    }
}
