/*
 * Search bar widget inflated from a layout, wrapping an edit text, a back button and a clear
 * button. Typing toggles the clear button through onTextChanged, and any keyboard action submits a
 * non-blank query to OnQueryTextListener. showSearch and the back button report open and close
 * changes to SearchViewListener. The isSearchOpen and isKeyboardOpen flags are shared by the
 * click, focus and keyboard helpers, and decide what the back button does. Styling setters forward
 * to the inner views rather than to this frame.
 */
package com.tortetor.lfctvgoapp.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tortetor.lfctvgoapp.R;

import java.lang.reflect.Field;

public class MaterialSearchView extends FrameLayout {
    private Context context;
    /**
     * Show if search view is on
     **/
    private boolean isSearchOpen = false;
    /**
     * Keyboard status
     **/
    private boolean isKeyboardOpen = false;
    /**
     * Root of the inflated layout; showSearch makes it visible.
     */
    private View searchLayout;
    private EditText searchSrcTextView;
    private ImageButton backBtn;
    private ImageButton emptyBtn;
    /**
     * Receives the backgrounds passed to setBackground and setBackgroundColor instead of this
     * frame.
     */
    private RelativeLayout searchTopBar;
    /**
     * Text seen by the previous onTextChanged call, used to tell real changes from repeats.
     */
    private CharSequence oldQueryText;
    /**
     * True only while clearFocus runs, so requestFocus refuses to move focus back into the field.
     */
    private boolean clearingFocus;
    private SearchViewListener searchViewListener;
    private OnQueryTextListener onQueryChangeListener;
    /**
     * Fetched again from the given view's context each time a keyboard helper runs.
     */
    private InputMethodManager imm;

    public MaterialSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        this.context = context;
        initiateView();
    }

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    /**
     * Instance initializers run right after super(), so this listener exists before initiateView
     * registers it. Back with the keyboard up only clears the text, drops focus and hides the
     * keyboard. Back with the keyboard down notifies the listener and marks the search closed.
     * Clicks on the text field match neither branch.
     */
    private final OnClickListener mOnClickListener = view -> {
        if (view == backBtn) {
            if (isKeyboardOpen) {
                searchSrcTextView.setText(null);
                clearFocus();
                hideKeyboard(searchSrcTextView);
            } else {
                // The listener runs before the flag is cleared, so isSearchOpen() still returns
                // true inside it.
                if (searchViewListener != null)
                    searchViewListener.onSearchViewStateChanged();
                isSearchOpen = false;
            }
        } else if (view == emptyBtn) {
            // Clearing the text and refocusing keeps the keyboard up so a new query can be typed
            // straight away.
            searchSrcTextView.setText(null);
            searchSrcTextView.requestFocus();
            showKeyboard(searchSrcTextView);
            setCloseIcon(context.getDrawable(R.drawable.ic_close));
        }
    };

    private void initiateView() {
        // attachToRoot is true, so the layout's views become children of this frame and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.search_view, this, true);
        searchLayout = findViewById(R.id.search_layout);

        searchTopBar = (RelativeLayout) searchLayout.findViewById(R.id.search_top_bar);

        searchSrcTextView = (EditText) searchLayout.findViewById(R.id.searchTextView);
        backBtn = (ImageButton) searchLayout.findViewById(R.id.action_up_btn);
        emptyBtn = (ImageButton) searchLayout.findViewById(R.id.action_empty_btn);

        searchSrcTextView.setOnClickListener(mOnClickListener);

        backBtn.setOnClickListener(mOnClickListener);
        emptyBtn.setOnClickListener(mOnClickListener);

        initSearchView();
    }

    private void initSearchView() {
        // Any editor action submits, not only the search key, and returning true consumes it.
        searchSrcTextView.setOnEditorActionListener((v, actionId, event) -> {
            onSubmitQuery();
            return true;
        });

        searchSrcTextView.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                MaterialSearchView.this.onTextChanged(s);
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void afterTextChanged(Editable s) {

            }
        });

        // Gaining focus shows the keyboard; losing focus only resets the flag and does not hide
        // the keyboard.
        searchSrcTextView.setOnFocusChangeListener((view, queryTextFocused) -> {
            if (queryTextFocused) {
                showKeyboard(searchSrcTextView);
            } else {
                isKeyboardOpen = false;
            }
        });
    }

    /**
     * Besides reporting whether the field has text, this toggles the clear button: visible with
     * the close icon when there is text, and gone when the field is empty.
     */
    public boolean isQueryTextAvailable() {
        boolean isAvailable = !TextUtils.isEmpty(searchSrcTextView.getText());
        if (isAvailable) {
            emptyBtn.setVisibility(View.VISIBLE);
            setCloseIcon(context.getDrawable(R.drawable.ic_close));
        } else {
            emptyBtn.setVisibility(View.GONE);
        }
        return isAvailable;
    }

    private void onTextChanged(CharSequence newText) {
        isQueryTextAvailable();
        if (onQueryChangeListener != null && !TextUtils.equals(newText, oldQueryText))
            newText.toString();
        // Stored as a String snapshot, because the CharSequence passed in is the live editable
        // buffer.
        oldQueryText = newText.toString();
    }

    private void onSubmitQuery() {
        CharSequence query = searchSrcTextView.getText();
        // Blank input is not submitted; for example, three spaces have a trimmed length of 0.
        // Nothing is submitted without a listener either.
        if (query != null && TextUtils.getTrimmedLength(query) > 0 && onQueryChangeListener != null) {
            onQueryChangeListener.onQueryTextSubmit(query.toString());
        }
    }

    /**
     * Convenient method to hide soft  keyboard
     *
     * @param view focused view
     */
    public void hideKeyboard(View view) {
        // Hides any soft input attached to the given view's window, and records the keyboard as
        // closed whatever the result.
        imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        isKeyboardOpen = false;
    }

    /**
     * Convenient method show soft keyboard
     *
     * @param view focused keyboard
     */
    public void showKeyboard(View view) {
        // Focus is requested first because showSoftInput acts on the view that is to receive
        // input; the flag is set even if no keyboard appears.
        view.requestFocus();
        imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, 0);
        isKeyboardOpen = true;
    }

    /**
     * Set the background to the search view layout
     *
     * @param background drawable for background of the search
     */
    @Override
    public void setBackground(Drawable background) {
        searchTopBar.setBackground(background);
    }

    /**
     * Set the background to the search view layout
     *
     * @param color color  for background of the search
     */
    @Override
    public void setBackgroundColor(int color) {
        searchTopBar.setBackgroundColor(color);
    }

    /**
     * Set the text color to the search text view layout
     *
     * @param color color for text of the search
     */
    public void setTextColor(int color) {
        searchSrcTextView.setTextColor(color);
    }

    /**
     * Set the text hint color to the search text view layout
     *
     * @param color color for text of the search
     */
    public void setHintTextColor(int color) {
        searchSrcTextView.setHintTextColor(color);
    }

    /**
     * Set the text hint to the search text view layout
     *
     * @param hint text hint for the search input text
     */
    public void setHint(CharSequence hint) {
        searchSrcTextView.setHint(hint);
    }

    /**
     * Set the text view input style
     *
     * @param type Set Type defined in InputType class
     */
    public void setInputType(int type) {
        searchSrcTextView.setInputType(type);
    }

    /**
     * Set The cursor of search view
     *
     * @param drawableResourceId custom cursor source for search view
     */
    public void setCursorDrawable(int drawableResourceId) {
        // Writes a private TextView field by reflection; if the field is absent or inaccessible,
        // the exception is swallowed and the cursor stays as it was.
        try {
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(searchSrcTextView, drawableResourceId);
        } catch (Exception ignored) {
        }
    }

    /**
     * Replacing the text fires onTextChanged, and the cursor is then placed at the end. It submits
     * only when submit is true and the query is non-empty, and onSubmitQuery also skips blank
     * text, so setQuery("  ", true) sets the text but submits nothing.
     */
    public void setQuery(CharSequence query, boolean submit) {
        searchSrcTextView.setText(query);
        if (query != null) {
            searchSrcTextView.setSelection(searchSrcTextView.length());
        }
        if (submit && !TextUtils.isEmpty(query)) {
            onSubmitQuery();
        }
    }

    /**
     * Set the menuItem bind with search view
     *
     * @param item MenuItem which will show this search view
     */
    public void setMenuItem(final MenuItem item) {
        // Returning true consumes the click, so the menu item's default handling does not run.
        item.setOnMenuItemClickListener(v -> {
            showSearch();
            return true;
        });
    }

    public boolean isSearchOpen() {
        return this.isSearchOpen;
    }

    /**
     * Open search view if its not
     */
    public void showSearch() {
        // Returning early when already open avoids clearing the text and notifying the listener a
        // second time.
        if (isSearchOpen()) {
            return;
        }

        searchSrcTextView.setText(null);
        searchSrcTextView.requestFocus();

        searchLayout.setVisibility(VISIBLE);

        if (searchViewListener != null) {
            searchViewListener.onSearchViewStateChanged();
        }

        // Set after the listener runs, so the listener still sees isSearchOpen() return false.
        isSearchOpen = true;
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        onQueryChangeListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener searchViewListener) {
        this.searchViewListener = searchViewListener;
    }

    /**
     * Redirects focus requests to the text field, and refuses them while clearFocus is running or
     * when this frame is not focusable.
     */
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        if (clearingFocus)
            return false;
        if (!isFocusable())
            return false;

        return searchSrcTextView.requestFocus(direction, previouslyFocusedRect);
    }

    /**
     * The clearingFocus flag brackets both clear calls, so any focus requested again during them
     * is refused by requestFocus.
     */
    public void clearFocus() {
        clearingFocus = true;
        hideKeyboard(this);
        super.clearFocus();
        searchSrcTextView.clearFocus();
        clearingFocus = false;
    }

    public void setCloseIcon(Drawable closeIcon) {
        emptyBtn.setImageDrawable(closeIcon);
    }

    public void setBackIcon(Drawable backIcon) {
        backBtn.setImageDrawable(backIcon);
    }

    /**
     * Does the same as tapping into the field: focuses it and brings up the keyboard.
     */
    public void viewRequestFocus() {
        searchSrcTextView.requestFocus();
        showKeyboard(searchSrcTextView);
    }

    /**
     * The returned boolean is not read by this view.
     */
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);
    }

    /**
     * Called on both opening and closing, with no argument saying which; listeners can check
     * isSearchOpen().
     */
    public interface SearchViewListener {
        void onSearchViewStateChanged();
    }
}
