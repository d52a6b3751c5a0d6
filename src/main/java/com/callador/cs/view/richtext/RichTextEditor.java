/*
 * A scrolling editor that holds a document as a vertical stack of text, photo and voice blocks
 * inside one LinearLayout, where each block's position in that layout is its place in the
 * document. Insertions read the last focused EditText and its cursor to pick a position, and may
 * split that text around the new block or fold a photo into a photo block that follows. Deleting a
 * photo or voice block stores the removed slot in disappearingImageIndex, and mergeEditText then
 * joins the two text blocks left touching, both right away and again when the removal animation
 * ends. buildRichData walks the blocks in order and returns their records with each sort value set
 * to the block's child index.
 */
package com.callador.cs.view.richtext;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.callador.cs.R;
import com.callador.cs.beans.CsFileStorePath;
import com.callador.cs.db.entity.HtDailyRecordDetail;
import com.callador.cs.db.relationbean.DailyRecordDetail;
import com.callador.cs.db.relationbean.PhotoAlbum;
import com.callador.cs.ktext.FileExtKt;
import com.callador.cs.utils.LogUtil;
import com.callador.cs.view.richtext.widget.item.CreatePhotoContainerView;
import com.callador.cs.view.richtext.widget.item.CreateTextContainerView;
import com.callador.cs.view.richtext.widget.item.CreateVoiceContainerView;
import com.callador.cs.view.richtext.widget.item.ILoaderData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

public class RichTextEditor extends ScrollView {

    private static final int EDIT_PADDING = 10;

    /**
     * The ScrollView's only child; every index passed to addView, getChildAt or removeView in this
     * class is a position in this layout.
     */
    private final LinearLayout allLayout;
    private final Context mContext;
    /**
     * Animates block changes; it is detached around programmatic inserts and merges so they happen
     * at once, and while it runs, delete requests are ignored.
     */
    private LayoutTransition mTransitioner;
    private final View.OnKeyListener keyListener;
    private final View.OnFocusChangeListener focusListener;
    public int editNormalPadding = 0;
    /**
     * Position the last removed photo or voice block held, so children index-1 and index are the
     * blocks that were on either side of it; reset to 0 after a merge, which makes the next check
     * read getChildAt(-1), a null, and merge nothing.
     */
    public int disappearingImageIndex = 0;
    /**
     * Anchor for cursor-based insertion, updated by the focus listener and by both text-adding
     * methods.
     */
    public EditText lastFocusEdit;
    /**
     * Counter for view tags; every created block takes the next value, starting at 1, so tags
     * never repeat within one editor.
     */
    private int viewTagIndex = 1;
    private OnDynamicDeleteCallback dynamicDeleteCallback;
    public int rtImageHeight;
    public int rtImageBottom;
    public int rtTextSize;
    public int rtTextColor;
    public String rtTextInitHint;
    public int rtHintTextColor;
    public int rtTextLineSpace;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichTextEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // Attributes are read by position in the styleable array, each with a fallback, e.g. image
        // height 500 when unset; the array is recycled once all values are copied into fields.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RichTextEditor);
        rtImageHeight = typedArray.getInteger(1, 500);
        rtImageBottom = typedArray.getInteger(0, EDIT_PADDING);
        // The fallback 16 is taken as raw pixels, which matches the COMPLEX_UNIT_PX unit used when
        // the size is applied to each EditText.
        rtTextSize = typedArray.getDimensionPixelSize(6, 16);
        rtHintTextColor = typedArray.getColor(3, Color.parseColor("#757575"));
        rtTextLineSpace = typedArray.getDimensionPixelSize(5, 8);
        rtTextColor = typedArray.getColor(2, Color.parseColor("#757575"));
        rtTextInitHint = typedArray.getString(4);
        typedArray.recycle();

        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        // Transitions are attached before the layout is added, so block changes are animated from
        // the start.
        setupLayoutTransitions();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        allLayout.setPadding(20, 15, 20, 15);
        addView(allLayout, params);

        // Returns false for every key, so the EditText still handles all keys itself, delete
        // included.
        keyListener = (v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                EditText edit = (EditText) v;
            }
            return false;
        };

        // Records whichever text block last gained focus; later image, voice and quick-text
        // inserts are placed relative to it.
        focusListener = (v, hasFocus) -> {
            if (hasFocus) {
                lastFocusEdit = (EditText) v;
            }
        };
    }

    /**
     * Appends a text block bound to a stored record at the end and makes it the insertion anchor
     * without requesting focus.
     */
    public void addEditText(DailyRecordDetail item) {
        CreateTextContainerView textContainer = createEditText("", EDIT_PADDING);
        textContainer.bindData(item);
        EditText edit = textContainer.getEditTextView();
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        allLayout.addView(textContainer, params);
        lastFocusEdit = edit;
    }

    /**
     * Inserts a text block holding editStr at index; the callback sees the container before it is
     * attached, and an index of -1 appends at the end.
     */
    public void addEditTextAtIndex(final int index, CharSequence editStr, final RichTextEditor.OnTextCallBack textCallBack) {
        try {
            CreateTextContainerView textContainer = createEditText("", EDIT_PADDING);
            final EditText edit = textContainer.getEditTextView();
            edit.setText(editStr);
            if (textCallBack != null) {
                textCallBack.onCreateEmptyRecord(textContainer, editStr.toString());
            }

            // With no transition, the new child is in place immediately, so the indexes callers
            // compute next stay valid.
            allLayout.setLayoutTransition(null);
            allLayout.addView(textContainer, index);
            allLayout.setLayoutTransition(mTransitioner);
            lastFocusEdit = edit;

            // At index 0 focus is left where it was; otherwise the caret goes to the end of the
            // inserted text, e.g. after "cd" it sits at 2.
            if (index > 0) {
                edit.requestFocus();
                lastFocusEdit.setSelection(editStr.length(), editStr.length());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every text block is built here, so each one gets the shared key and focus listeners, a fresh
     * tag and the configured size and colours; the first argument becomes the hint.
     */
    private CreateTextContainerView createEditText(String hit, int paddingTop) {
        CreateTextContainerView createTextContainerView = new CreateTextContainerView(mContext);
        EditText edit = createTextContainerView.getEditTextView();
        edit.setOnKeyListener(keyListener);
        edit.setTag(viewTagIndex++);
        edit.setPadding(editNormalPadding, paddingTop, editNormalPadding, paddingTop);
        edit.setHint(hit);
        edit.setTextSize(TypedValue.COMPLEX_UNIT_PX, rtTextSize);
        edit.setTextColor(rtTextColor);
        edit.setHintTextColor(rtHintTextColor);
        edit.setOnFocusChangeListener(focusListener);
        return createTextContainerView;
    }

    /**
     * Places a photo record. A null item is ignored, auto-insert appends at the end, and otherwise
     * the focused text and its cursor decide where the photo goes.
     */
    public void addImagesView(DailyRecordDetail item, boolean isAutoInsert, final RichTextEditor.OnImageCallBack callBack, OnTextCallBack textCallBack) {
        if (item == null) {
            return;
        }
        if (isAutoInsert){
            addImageContainerAtIndex(-1, item, callBack);
            return;
        }
        try {
            // Without a focused edit the text is empty, the cursor is 0 and the index is -1. The
            // next-view lookup then gives null, so a text block and then the photo are both
            // inserted at 0, which leaves the photo at the top and the new empty text below it.
            String lastEditStr = lastFocusEdit != null ? lastFocusEdit.getText().toString() : "";
            int cursorIndex = lastFocusEdit != null ? lastFocusEdit.getSelectionStart() : 0;
            String editStr1 = lastEditStr.substring(0, cursorIndex);
            String editStr2 = lastEditStr.substring(cursorIndex);
            int index = getLastEditIndex(lastFocusEdit);

            // For an empty focused block at 2 with no photo after it, an empty text block is
            // inserted at 3 and the photo is then inserted at 3 as well, giving text(2), photo(3),
            // new text(4).
            if (lastEditStr.length() == 0) {
                View nextView = getCurrentCursorNextView();
                if (nextView instanceof CreatePhotoContainerView) {
                    // Merge into the photo container that follows the cursor
                    updateImageContainerAtIndex(++index, item, callBack);
                } else {
                    addEditTextAtIndex(++index, "", textCallBack);
                    addImageContainerAtIndex(index, item, callBack);
                }
            } else if (editStr1.length() == 0) {
                addImageContainerAtIndex(index, item, callBack);
                addEditTextAtIndex(++index, "", textCallBack);
            } else if (editStr2.length() == 0) {
                View nextView = getCurrentCursorNextView();
                if (nextView instanceof CreatePhotoContainerView) {
                    updateImageContainerAtIndex(++index, item, callBack);
                } else {
                    addEditTextAtIndex(++index, "", textCallBack);
                    addImageContainerAtIndex(index, item, callBack);
                }
            } else {
                // Split the focused text at the cursor around the new image
                this.lastFocusEdit.setText(editStr1);
                // For "abcd" with the cursor at 2 in the block at 3, "ab" stays at 3, the photo
                // goes to 4 and "cd" becomes a new focused block at 5 with the caret after "cd".
                addImageContainerAtIndex(index + 1, item, callBack);
                index += 2;
                addEditTextAtIndex(index, editStr2, textCallBack);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Finds the block holding the given EditText by identity, scanning only text containers; -1
     * when it is not a child, which callers increment to 0 so new blocks land at the top.
     */
    private int getLastEditIndex(EditText lastFocusEdit) {
        int count = allLayout.getChildCount();
        int index = -1;
        for (int i = 0; i < count; i++) {
            View childAt = allLayout.getChildAt(i);
            if (childAt instanceof CreateTextContainerView) {
                EditText editView = ((CreateTextContainerView) childAt).getEditTextView();
                if(editView==lastFocusEdit){
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Position of the first photo block, or -1 when there is none.
     */
    public int getFirstPhotoViewIndex() {
        int count = allLayout.getChildCount();
        int index = -1;
        for (int i = 0; i < count; i++) {
            View childAt = allLayout.getChildAt(i);
            if (childAt instanceof CreatePhotoContainerView) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Unlike text inserts, the transition stays attached here, so the photo block animates in; an
     * index of -1 appends it.
     */
    private void addImageContainerAtIndex(final int index, DailyRecordDetail item, RichTextEditor.OnImageCallBack callBack) {
        try {
            CreatePhotoContainerView textContainer = createImageContainer();
            textContainer.setOnImageCallBack(callBack);
            textContainer.bindData(item);
            allLayout.addView(textContainer, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebinds the photo block at index with one more record instead of adding a block; callers
     * reach it only after checking that the child there is a photo container.
     */
    private void updateImageContainerAtIndex(final int index, DailyRecordDetail item, RichTextEditor.OnImageCallBack callBack) {
        try {
            CreatePhotoContainerView photoContainer = (CreatePhotoContainerView) allLayout.getChildAt(index);
            photoContainer.setOnImageCallBack(callBack);
            photoContainer.bindData(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CreatePhotoContainerView createImageContainer() {
        CreatePhotoContainerView createTextContainerView = new CreatePhotoContainerView(mContext);
        createTextContainerView.setTag(viewTagIndex++);
        return createTextContainerView;
    }

    /**
     * The callback sees the block while it is still attached; the slot is then saved, the block is
     * removed and the text blocks on either side are joined if both exist.
     */
    public void deleteImageLayoutView(View delImageLayout) {
        try {
            if (!mTransitioner.isRunning()) {
                if (dynamicDeleteCallback != null) {
                    dynamicDeleteCallback.deleteView(delImageLayout);
                }
                disappearingImageIndex = allLayout.indexOfChild(delImageLayout);
                allLayout.removeView(delImageLayout);
                mergeEditText();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places a voice record using the same cursor cases as photos, but it always adds a new block
     * and never joins an existing one.
     */
    public void addVoiceView(DailyRecordDetail item, boolean isAutoInsert, final RichTextEditor.OnVoiceCallBack callBack, OnTextCallBack textCallBack) {

        if (isAutoInsert){
            addVoiceViewAtIndex(-1, item, callBack);
            return;
        }

        try {
            String lastEditStr = lastFocusEdit != null ? lastFocusEdit.getText().toString() : "";
            int cursorIndex = lastFocusEdit != null ? lastFocusEdit.getSelectionStart() : 0;
            String editStr1 = lastEditStr.substring(0, cursorIndex);
            String editStr2 = lastEditStr.substring(cursorIndex);
            int index = getLastEditIndex(lastFocusEdit);

            // An empty focused block at 2 gets an empty text block at 3, and the voice is then
            // inserted at 3, giving text(2), voice(3), new text(4).
            if (lastEditStr.length() == 0) {
                addEditTextAtIndex(++index, "", textCallBack);
                addVoiceViewAtIndex(index, item, callBack);
            } else {
                // With the cursor at the start, the voice takes the focused block's index and an
                // empty text block goes between them.
                if (editStr1.length() == 0) {
                    addVoiceViewAtIndex(index, item, callBack);
                    addEditTextAtIndex(++index, "", textCallBack);
                } else {
                    if (editStr2.length() == 0) {
                        addEditTextAtIndex(++index, "", textCallBack);
                        addVoiceViewAtIndex(index, item, callBack);
                    } else {
                        // For "abcd" with the cursor at 2 in the block at 3, "cd" is inserted at 4
                        // and takes focus, then the voice is inserted at 4, giving "ab"(3),
                        // voice(4), "cd"(5).
                        this.lastFocusEdit.setText(editStr1);
                        addEditTextAtIndex(++index, editStr2, textCallBack);
                        addVoiceViewAtIndex(index, item, callBack);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds, wires and binds a voice block and inserts it at index with the transition attached;
     * -1 appends it.
     */
    private void addVoiceViewAtIndex(final int index, DailyRecordDetail item, RichTextEditor.OnVoiceCallBack callBack) {
        try {
            CreateVoiceContainerView textContainer = createVoiceView();
            textContainer.setOnVoiceCallBack(callBack);
            textContainer.bindData(item);
            allLayout.addView(textContainer, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private CreateVoiceContainerView createVoiceView() {
        CreateVoiceContainerView createTextContainerView = new CreateVoiceContainerView(mContext);
        createTextContainerView.setTag(viewTagIndex++);
        return createTextContainerView;
    }

    /**
     * isDeleteData only decides whether the delete callback is told; the removal and the text
     * merge happen in either case.
     */
    public void deleteVoiceView(View voiceView, boolean isDeleteData) {
        try {
            if (!mTransitioner.isRunning()) {
                if (isDeleteData){
                    if (dynamicDeleteCallback != null) {
                        dynamicDeleteCallback.deleteView(voiceView);
                    }
                }
                disappearingImageIndex = allLayout.indexOfChild(voiceView);
                allLayout.removeView(voiceView);
                mergeEditText();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Block directly after the focused text, or null when nothing has focus or it is the last
     * child; an edit that is not among the children yields child 0.
     */
    public View getCurrentCursorNextView(){
        if (lastFocusEdit == null) {
            return null;
        }
        int index = getLastEditIndex(lastFocusEdit);

        int childCount = allLayout.getChildCount();
        if (childCount <= ++index) {
            return null;
        } else {
            return allLayout.getChildAt(index);
        }
    }

    /**
     * Predicts addImagesView's choice: true only when the focused text is empty or the cursor is
     * at its end and nextView is a photo block, i.e. when a new photo would be added to that block
     * rather than creating one.
     */
    public boolean isCombineImageView(View nextView){
        String lastEditStr = lastFocusEdit != null ? lastFocusEdit.getText().toString() : "";
        int cursorIndex = lastFocusEdit != null ? lastFocusEdit.getSelectionStart() : 0;
        String editStr1 = lastEditStr.substring(0, cursorIndex);
        String editStr2 = lastEditStr.substring(cursorIndex);
        if (lastEditStr.length() == 0) {
            if (nextView instanceof CreatePhotoContainerView) {
                return true;
            } else {
                return false;
            }
        } else {
            if (editStr1.length() == 0) {
                return false;
            } else {
                if (editStr2.length() == 0) {
                    if (nextView instanceof CreatePhotoContainerView) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
    }


    /**
     * With text A at 2, a photo at 3 and text B at 4, removing the photo stores 3; A is then child
     * 2 and B child 3, so B is appended to A and its block removed.
     */
    private void mergeEditText() {
        try {
            View preView = allLayout.getChildAt(disappearingImageIndex - 1);
            View nextView = allLayout.getChildAt(disappearingImageIndex);
            if (preView instanceof CreateTextContainerView && nextView instanceof CreateTextContainerView) {
                Log.d("LeiTest", "\u5408\u5e76EditText");
                EditText preEdit = ((CreateTextContainerView) preView).getEditTextView();
                EditText nextEdit = ((CreateTextContainerView) nextView).getEditTextView();
                String preStr = preEdit.getText().toString();

                String nextStr = nextEdit.getText().toString();
                String mergeText;
                // A newline separates the halves only when the second block has text, so "ab"
                // followed by an empty block stays "ab".
                if (nextStr.length() > 0) {
                    mergeText = preStr + "\n" + nextStr;
                } else {
                    mergeText = preStr;
                }

                // The removal and text update happen with no transition attached, so this removal
                // produces no animation or transition callbacks.
                allLayout.setLayoutTransition(null);
                allLayout.removeView(nextView);
                preEdit.setText(mergeText);
                preEdit.requestFocus();
                // The caret lands where the first block's text used to end, at the join.
                preEdit.setSelection(preStr.length(), preStr.length());
                allLayout.setLayoutTransition(mTransitioner);
                // The slot has been merged, so a later call finds nothing to join.
                disappearingImageIndex = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts content at the selection start of the focused text block, or does nothing when no
     * text block has focus.
     */
    public void fastInputLastText(String content) {
        if (lastFocusEdit != null) {
            int start = lastFocusEdit.getSelectionStart();
            LogUtil.INSTANCE.d("\u8d77\u59cb\u4f4d\u7f6e: ${start} \u7ed3\u675f\u4f4d\u7f6e:${start + content.length}  \u5b9e\u9645\u5185\u5bb9:${text.toString()}");
            // The insertion goes through the Editable, so it happens at the cursor without
            // replacing the rest of the text.
            Editable editable = lastFocusEdit.getEditableText();
            if (editable != null) {
                editable.insert(start, content);
            }
        }
    }

    private void onBackspacePress(EditText editTxt) {
        try {
            int startSelection = editTxt.getSelectionStart();
            if (startSelection == 0) {
                int editIndex = getLastEditIndex(editTxt);
                View preView = allLayout.getChildAt(editIndex - 1);
                if (null != preView) {
                    if (preView instanceof CreatePhotoContainerView){
                        int itemCount = ((CreatePhotoContainerView) preView).getItemCount();
                        if (itemCount<=1){
                            deleteImageLayoutView(preView);
                        }
                    }else if(preView instanceof CreateVoiceContainerView){
                        deleteVoiceView(preView, true);
                    }else if(preView instanceof CreateTextContainerView){
                        String editStr1 = editTxt.getText().toString();
                        EditText preEdit = ((CreateTextContainerView) preView).getEditTextView();
                        String editStr2 = preEdit.getText().toString();

                        if (dynamicDeleteCallback != null) {
                            dynamicDeleteCallback.deleteView(preView);
                        }
                        allLayout.setLayoutTransition(null);
                        allLayout.removeViewAt(editIndex);
                        allLayout.setLayoutTransition(mTransitioner);

                        editTxt = preEdit;
                        editTxt.setText(editStr2 + editStr1);
                        editTxt.requestFocus();
                        editTxt.setSelection(editStr2.length(), editStr2.length());
                        lastFocusEdit = editTxt;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passing null turns off delete notifications.
     */
    public void setOnDynamicDeleteCallback(@Nullable OnDynamicDeleteCallback callback){
        this.dynamicDeleteCallback = callback;
    }

    /**
     * Removal animations last 300 ms; when a CHANGE_DISAPPEARING transition ends and no other
     * transition is running, mergeEditText runs again with the saved slot, and after an earlier
     * merge has reset the slot to 0 this second call joins nothing.
     */
    private void setupLayoutTransitions() {
        mTransitioner = new LayoutTransition();
        allLayout.setLayoutTransition(mTransitioner);
        mTransitioner.addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

            }

            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                if (!transition.isRunning() && transitionType == LayoutTransition.CHANGE_DISAPPEARING) {
                    mergeEditText();
                }
            }
        });
        mTransitioner.setDuration(300);
    }

    /**
     * Last child that carries a record, skipping any child that does not implement ILoaderData;
     * null when the editor holds no such block.
     */
    @Nullable
    public View getLastChildView(){
        List<View> listViews = new ArrayList<View>();
        int childCount = allLayout.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = allLayout.getChildAt(index);
            if (childAt instanceof ILoaderData){
                listViews.add(childAt);
            }
        }
        if (listViews.size() > 0){
            return listViews.get(listViews.size() - 1);
        }
        return null;
    }

    /**
     * Each kept record's sort is its child index, so skipped blocks leave gaps: with blocks
     * "a"(0), empty text(1), a photo(2), the result has sorts 0 and 2. An exception part way
     * through returns the records gathered up to that point.
     */
    public List<DailyRecordDetail> buildRichData() {
        List<DailyRecordDetail> listData = new ArrayList<DailyRecordDetail>();
        try {
            int childCount = allLayout.getChildCount();
            for (int index = 0; index < childCount; index++) {
                View childAt = allLayout.getChildAt(index);
                if (childAt instanceof ILoaderData){
                    DailyRecordDetail dailyRecordDetail = ((ILoaderData) childAt).getDailyRecordDetail();
                    if (childAt instanceof CreateVoiceContainerView){
                        HtDailyRecordDetail htDailyRecordDetail = dailyRecordDetail.getHtDailyRecordDetail();
                        // A voice block is kept when it has either an audio id or content.
                        if (!TextUtils.isEmpty(htDailyRecordDetail.getAudioId()) ||!TextUtils.isEmpty(htDailyRecordDetail.getContent())){
                            htDailyRecordDetail.setSort(index);
                            listData.add(dailyRecordDetail);
                            LogUtil.INSTANCE.d(index +" --> \u5f53\u524d\u6392\u5e8f\u8bed\u97f3:" +dailyRecordDetail.getHtDailyRecordDetail().getSort());
                        }

                    }else if (childAt instanceof CreatePhotoContainerView){
                        HtDailyRecordDetail detail = dailyRecordDetail.getHtDailyRecordDetail();
                        List<PhotoAlbum> photoAlbumList = dailyRecordDetail.getPhotoAlbumList();
                        // The emptiness check comes before filtering, so a photo block whose files
                        // are all gone is still added, with an empty list.
                        if (!photoAlbumList.isEmpty()) {
                            // Keep only photos whose files still exist on disk
                            List<PhotoAlbum> result = photoAlbumList.stream().filter(item -> {
                                String fileName = item.getHtPhotoAlbum().getFileName();
                                // Each photo file is looked up by name in the shared photo
                                // directory.
                                String savePath = CsFileStorePath.INSTANCE.getPhotoDirPath() + File.separator + fileName;
                                File file = new File(savePath);
                                return FileExtKt.isValidateFile(file);
                            }).collect(Collectors.toList());
                            detail.setSort(index);
                            dailyRecordDetail.setPhotoAlbumList(result);
                            listData.add(dailyRecordDetail);
                            LogUtil.INSTANCE.d(index +" --> \u5f53\u524d\u6392\u5e8f\u7167\u7247:" +dailyRecordDetail.getHtDailyRecordDetail().getSort());
                        }
                    }else if(childAt instanceof CreateTextContainerView){
                        // A text block whose record is null or whose content is empty is left out.
                        if (dailyRecordDetail != null){
                            HtDailyRecordDetail detail = dailyRecordDetail.getHtDailyRecordDetail();
                            if (!TextUtils.isEmpty(detail.getContent())){
                                detail.setSort(index);
                                listData.add(dailyRecordDetail);
                                LogUtil.INSTANCE.d(index +" --> \u5f53\u524d\u6392\u5e8f\u6587\u5b57:" +detail.getSort());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listData;
    }

    /**
     * Called by addEditTextAtIndex with each new text block and its starting text before the block
     * is attached.
     */
    public interface OnTextCallBack {
        void onCreateEmptyRecord(ViewGroup itemView, String title);
    }

    public interface OnImageCallBack {
        void onDeleteImage(ViewGroup itemView, String filePath, int soundTime, HtDailyRecordDetail itemBean, String status);
    }

    public interface OnVoiceCallBack {
        void onDeleteVoice(ViewGroup itemView, DailyRecordDetail dailyRecordDetail);
    }

    /**
     * Told of a block (photo, voice or text) about to be removed from the editor, while it is
     * still attached.
     */
    public interface OnDynamicDeleteCallback {
        void deleteView(View view);
    }

    public interface OnLoaderDataCallBack{
        void onLoaderData(DailyRecordDetail dailyRecordDetail);
    }
}
