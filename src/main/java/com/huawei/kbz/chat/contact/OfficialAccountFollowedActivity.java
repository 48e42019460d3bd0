/*
 * Shows the official accounts the user follows in a list with an A–Z side bar, grouping accounts
 * by the first character of their name and sending anything that is not an ASCII letter to "#".
 * One accounts list is shared by the adapter and the item decoration, and indexAccountsByLetter
 * fills lookups from it: each letter's 1-based list position and its group order, from which a
 * pixel offset inside the nested scroll view is computed after each layout. Touching a letter
 * scrolls to that offset, and scrolling highlights the letter of the group in view. Followed
 * accounts are requested in initData and again in every onResume.
 */
package com.huawei.kbz.chat.contact;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.contact.adapter.OfficialAccountListAdapter;
import com.huawei.kbz.chat.contact.widget.LetterSideBar;
import com.huawei.kbz.chat.contact.widget.OfficialAccountItemDecoration;
import com.huawei.kbz.chat.databinding.ActivityOfficialAccountFollowedBinding;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.message.CYOfficialAccountVo;
import app.activation.ClickActionListener;
import app.chat2.ContactClickListener;
import result.ChatResultCallback;
import app.chat3.ChatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

@Route(path = "/chat/official_account_followed")
public class OfficialAccountFollowedActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Matches one ASCII letter; with find(), a single-character string counts as a letter only
     * when it is A–Z or a–z, so other scripts fall into "#".
     */
    public final Pattern letterPattern = Pattern.compile("[a-zA-Z]");


    public OfficialAccountItemDecoration itemDecoration;
    public LinearLayoutManager layoutManager;

    public ActivityOfficialAccountFollowedBinding binding;
    /**
     * Keyed by letter: letterPositions holds the 1-based list position of the first account in the
     * group, letterGroupIndexes the group's order starting at 0, and letterOffsets the scroll
     * offset computed from both.
     */
    public HashMap letterPositions;
    public ArrayList<String> letters;
    public HashMap letterGroupIndexes;
    public HashMap letterOffsets;
    public ArrayList<CYOfficialAccountVo> accounts;
    public OfficialAccountListAdapter adapter;

    @Override
    public final int initLayout() {
        binding = ActivityOfficialAccountFollowedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return -1;
    }

    @Override
    public final void initData() {
        layoutManager = new LinearLayoutManager(this);
        binding.sideBar.setVisibility(View.VISIBLE);
        binding.imageBack.setOnClickListener(new ClickActionListener(this, 3));
        ChatUtils.setStatusBarTransparent(this, false);
        int statusBarHeight = ChatUtils.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        binding.statusBar.setLayoutParams(layoutParams);

        accounts = new ArrayList<>();
        letterPositions = new HashMap<String, Integer>();
        letters = new ArrayList<String>();
        letterGroupIndexes = new HashMap<String, Integer>();
        letterOffsets = new HashMap<String, Integer>();

        itemDecoration = new OfficialAccountItemDecoration(this);
        itemDecoration.letterPattern = Pattern.compile("[a-zA-Z]");
        // The decoration receives the same list instance as the adapter, so accounts added to that
        // list are seen by both without reassigning anything.
        itemDecoration.accounts = accounts;
        binding.rvOfficialAccount.addItemDecoration(itemDecoration);
        binding.rvOfficialAccount.setLayoutManager(layoutManager);

        adapter = new OfficialAccountListAdapter(0);
        adapter.originalList = accounts;
        adapter.filteredList = accounts;
        adapter.activity = this;
        binding.rvOfficialAccount.setAdapter(adapter);
        binding.officialAccountId.setOnClickListener(new ContactClickListener(this, 1));
        CYClient.getInstance().getFollowedOfficialAccount(new ChatResultCallback(this, 1));
        //点击字母列表滑动到对应的列表
        binding.sideBar.setOnTouchLetterChangeListener(new LetterSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChanged(String value) {
                if (letterPositions.containsKey(value)) {
                    int sanPosition = (int) letterPositions.get(value);
                    int scrollPosition = (int) letterGroupIndexes.get(value);
                    if (sanPosition != 0) {
                        // The offset depends on measured view heights, so it is computed at touch
                        // time; the nested scroll view, not the RecyclerView, is what scrolls.
                        int scrollY = getLetterOffset(sanPosition, scrollPosition);
                        binding.nestOfficialContainer.scrollTo(0, scrollY);
                    }
                }
            }
        });
        binding.nestOfficialContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                String currentLetterGroup = "";
                // Walks groups in the order they were indexed and keeps the last letter whose
                // offset lies above scrollY; when none qualifies, the side bar keeps its current
                // choice.
                for (String letter : letters) {
                    int offset = (int) letterOffsets.get(letter);
                    if (scrollY > offset) {
                        currentLetterGroup = letter;
                    } else if (scrollY < (int) letterGroupIndexes.get(letter)) {
                        break;
                    }
                }

                if (!TextUtils.isEmpty(currentLetterGroup)) {
                    binding.sideBar.setChoosePosition(currentLetterGroup);
                }

            }
        });
        binding.rvOfficialAccount.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Offsets depend on row and header heights, so they are rebuilt every time the
                // RecyclerView lays out again.
                letterOffsets.clear();
                for (String string : (Set<String>) letterGroupIndexes.keySet()) {
                    int position = (int) letterPositions.get(string);
                    int index = (int) letterGroupIndexes.get(string);
                    int offset = getLetterOffset(position, index);
                    letterOffsets.put(string, offset);
                }

            }
        });

    }

    /**
     * Estimates where a group header starts: each earlier row is taken to be as tall as the child
     * at position-1, plus the card above the list, plus one title and two dividers for each
     * earlier group. Example: position 5, index 2, rows 60px, card 200px, title 40px, divider 1px
     * gives 60*4+200+(40+2)*2 = 524.
     */
    public final int getLetterOffset(int position, int index) {

        int scrollY = binding.rvOfficialAccount.getChildAt(position - 1).getHeight()
                * (position - 1) + binding.cardContainer.getHeight();
        return scrollY + (itemDecoration.titleHeight
                + itemDecoration.dividerHeight * 2) * index;
    }

    public final void indexAccountsByLetter(ArrayList<CYOfficialAccountVo> accounts) {
        letterPositions.clear();
        letters.clear();
        letterGroupIndexes.clear();
        String tempLetter = "";
        int position = 0;
        int index = 0;
        for (CYOfficialAccountVo account : accounts) {
            position++;
            // Upper-casing with Locale.ENGLISH keeps the group letter independent of the device
            // locale.
            char firstChar = account.getName().trim().toUpperCase(Locale.ENGLISH).charAt(0);
            if (TextUtils.equals(tempLetter, String.valueOf(firstChar))) {
                continue;
            } else if (!isLetter(String.valueOf(firstChar)) & TextUtils.equals(tempLetter, "#")) {
                continue;
            } else if (!isLetter(String.valueOf(firstChar))) {
                tempLetter = "#";
                letters.add(tempLetter);
                letterPositions.put(tempLetter, position);
                letterGroupIndexes.put(tempLetter, index);
                index++;
            } else {
                tempLetter = String.valueOf(account.getName().trim().toUpperCase(Locale.ENGLISH).charAt(0));
                letters.add(tempLetter);
                letterPositions.put(tempLetter, position);
                letterGroupIndexes.put(tempLetter, index);
                index++;
            }
        }
    }


    public final boolean isLetter(String name) {
        if (letterPattern.matcher(name).find()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Fetching again on every resume keeps the list in step with follows changed while this
        // screen was hidden.
        CYClient.getInstance().getFollowedOfficialAccount(new ChatResultCallback(this, 1));
    }
}
