/*
 * Holds the title, link, introduction and a source label for one official essay. The values are
 * copied from a CYOfficialEssayVo, or left null by the no-argument constructor.
 */
package chat.essay;

import com.belrebex.chat.message.CYOfficialEssayVo;

public final class OfficialEssayItem {

    public String title;

    public String source;

    public String openUrl;

    public String introduction;

    public OfficialEssayItem(CYOfficialEssayVo essay, String source) {
        this.title = essay.getTitle();
        this.source = source;
        this.openUrl = essay.getOpenUrl();
        this.introduction = essay.getIntroduction();
    }

    public OfficialEssayItem() {
    }
}
