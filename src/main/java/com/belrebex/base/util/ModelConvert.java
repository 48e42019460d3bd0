/*
 * Static converters between server protocol types, local database entities and client-facing view
 * objects for official accounts, their menu buttons, published records, essays and advertisements.
 * Each method builds a new target object and copies fields one by one, renaming some on the way
 * (srvId to accountId, appKey to appSecret). Nested data is converted by calling the overloaded
 * aceToVo for the inner type, so an account's buttons pass through the ButtonInfo, SubButtonInfo
 * and ButtonMsg overloads. The three list methods keep input order, return a new ArrayList each
 * time and throw NullPointerException on a null list.
 */
package com.belrebex.base.util;

import com.belrebex.base.db.entity.DBOfficialAccount;
import com.belrebex.chat.message.CYAdvertisementElem;
import com.belrebex.chat.message.CYOfficialAccountVo;
import com.belrebex.chat.message.CYOfficialBtnMsgVo;
import com.belrebex.chat.message.CYOfficialButtonVo;
import com.belrebex.chat.message.CYOfficialEssayListVo;
import com.belrebex.chat.message.CYOfficialEssayVo;
import com.belrebex.chat.message.CYOfficialRecordVo;
import com.belrebex.chat.message.CYRecommendedOfficial;
import com.belrebex.protocol.servicenum.ButtonInfo;
import com.belrebex.protocol.servicenum.ButtonMsg;
import com.belrebex.protocol.servicenum.EssayListElem;
import com.belrebex.protocol.servicenum.EssayMsg;
import com.belrebex.protocol.servicenum.PubRecordMsg;
import com.belrebex.protocol.servicenum.ServiceNumBasic;
import com.belrebex.protocol.servicenum.SubButtonInfo;
import com.belrebex.protocol.servicenum.UserAdvertisementListElem;

import java.util.ArrayList;
import java.util.List;

public class ModelConvert {

    /**
     * Copies the flat account fields, then converts the buttons. The buttons list is set on vo
     * before the null check, so the result always carries a list, which is empty when the source
     * has no buttons. Example: two buttons, the first with three sub-buttons and the second with
     * none, give two button vos. Only the first gets a subButtons list (of three), and this method
     * leaves the second one's sub-buttons unset.
     */
    public static CYOfficialAccountVo aceToVo(ServiceNumBasic aceVo) {
        CYOfficialAccountVo vo = new CYOfficialAccountVo();
        vo.setName(aceVo.getName());
        vo.setAccountId(aceVo.getSrvId());
        vo.setIcon(aceVo.getIcon());
        vo.setNote(aceVo.getNote());
        vo.setPosId(aceVo.getPosId());
        vo.setStatus(aceVo.getStatus());
        vo.setUnlockTime(aceVo.getUnlockTime());
        vo.setOfficial(aceVo.getIsOfficial());
        vo.setSystem(aceVo.getIsSystem());
        vo.setCanSetDND(aceVo.getIfCanSetDND());
        vo.setCanUnfollow(aceVo.getIfCanUnFollow());
        vo.setHotspot(aceVo.getHotspot());
        vo.setCorporate(aceVo.getIsCorporate());
        vo.setSrvType(aceVo.getSrvType());
        List<CYOfficialButtonVo> btn = new ArrayList<>();
        vo.setButtons(btn);
        List<ButtonInfo> buttons = aceVo.getButtons();
        if (buttons == null)
            return vo;
        for (ButtonInfo button : buttons) {
            CYOfficialButtonVo btnVo = aceToVo(button);
            btn.add(btnVo);
            // A null or empty sub-button list is skipped, so setSubButtons is never called with an
            // empty list.
            if (button.getSubButtons() != null && button.getSubButtons().size() > 0) {
                List<CYOfficialButtonVo> subButtons = new ArrayList<>();
                btnVo.setSubButtons(subButtons);
                for (SubButtonInfo subButton : button.getSubButtons()) {
                    subButtons.add(aceToVo(subButton));
                }
            }
        }
        return vo;
    }

    public static List<CYOfficialEssayListVo> acesToVos(List<EssayListElem> aceVos) {
        List<CYOfficialEssayListVo> vos = new ArrayList<>();
        for (EssayListElem aceVo : aceVos) {
            CYOfficialEssayListVo vo = aceToVo(aceVo);
            vos.add(vo);
        }
        return vos;
    }

    /**
     * Field copying is left to CYOfficialAccountVo.setFromDb.
     */
    public static CYOfficialAccountVo dbToVo(DBOfficialAccount account) {
        CYOfficialAccountVo vo = new CYOfficialAccountVo();
        vo.setFromDb(account);
        return vo;
    }

    public static List<CYOfficialAccountVo> dbsToVos(List<DBOfficialAccount> dbOfficialAccounts) {
        List<CYOfficialAccountVo> vos = new ArrayList<>();
        for (DBOfficialAccount settingVo : dbOfficialAccounts) {
            CYOfficialAccountVo vo = dbToVo(settingVo);
            vos.add(vo);
        }
        return vos;
    }

    /**
     * Maps the account fields back the other way from aceToVo(ServiceNumBasic). Buttons are not
     * carried back, so this method sets no buttons on the result.
     */
    public static ServiceNumBasic voToAce(CYOfficialAccountVo vo) {
        ServiceNumBasic aceVo = new ServiceNumBasic();
        aceVo.setName(vo.getName());
        aceVo.setSrvId(vo.getAccountId());
        aceVo.setIcon(vo.getIcon());
        aceVo.setNote(vo.getNote());
        aceVo.setPosId(vo.getPosId());
        aceVo.setStatus(vo.getStatus());
        aceVo.setUnlockTime(vo.getUnlockTime());
        aceVo.setIsOfficial(vo.isOfficial());
        aceVo.setIsSystem(vo.isSystem());
        aceVo.setIfCanSetDND(vo.isCanSetDND());
        aceVo.setIfCanUnFollow(vo.isCanUnfollow());
        aceVo.setHotspot(vo.getHotspot());
        aceVo.setIsCorporate(vo.isCorporate());
        aceVo.setSrvType(vo.getSrvType());
        return aceVo;
    }

    /**
     * Builds recommendation entries that hold only the service id and name; every other
     * ServiceNumBasic field is dropped. This overload takes an ArrayList, which keeps it distinct
     * after erasure from the List<EssayListElem> version.
     */
    public static List<CYRecommendedOfficial> acesToVos(ArrayList<ServiceNumBasic> serviceNumBasicVo) {
        ArrayList<CYRecommendedOfficial> cyRecommendedOfficials = new ArrayList<>();
        CYRecommendedOfficial cyRecommendedOfficial;
        for (ServiceNumBasic sbv :
                serviceNumBasicVo) {
            cyRecommendedOfficial = new CYRecommendedOfficial();
            cyRecommendedOfficial.setId(sbv.getSrvId());
            cyRecommendedOfficial.setName(sbv.getName());
            cyRecommendedOfficials.add(cyRecommendedOfficial);
        }
        return cyRecommendedOfficials;
    }

    /**
     * Converts a top-level menu button. Its msg is passed straight to aceToVo(ButtonMsg), which
     * reads it without a null check, so getMsg must not return null.
     */
    public static CYOfficialButtonVo aceToVo(ButtonInfo bt) {
        CYOfficialButtonVo vo = new CYOfficialButtonVo();
        vo.setAppId(bt.getAppId());
        vo.setAppSecret(bt.getAppKey());
        vo.setId(bt.getId());
        vo.setJumpUrl(bt.getJumpUrl());
        vo.setName(bt.getName());
        vo.setType(bt.getType());
        vo.setAppUrl(bt.getAppUrl());
        vo.setBtnMsgVo(aceToVo(bt.getMsg()));
        return vo;
    }

    /**
     * Uses the same mapping as the ButtonInfo overload, applied to a sub-button, including the
     * rule that msg must be non-null.
     */
    public static CYOfficialButtonVo aceToVo(SubButtonInfo bt) {
        CYOfficialButtonVo vo = new CYOfficialButtonVo();
        vo.setAppId(bt.getAppId());
        vo.setAppSecret(bt.getAppKey());
        vo.setId(bt.getId());
        vo.setJumpUrl(bt.getJumpUrl());
        vo.setName(bt.getName());
        vo.setType(bt.getType());
        vo.setAppUrl(bt.getAppUrl());
        vo.setBtnMsgVo(aceToVo(bt.getMsg()));
        return vo;
    }

    /**
     * isJumpHome is stored as jumpHome; the other fields keep their names.
     */
    public static CYOfficialBtnMsgVo aceToVo(ButtonMsg msg) {
        CYOfficialBtnMsgVo vo = new CYOfficialBtnMsgVo();
        vo.setContent(msg.getContent());
        vo.setJumpHome(msg.getIsJumpHome());
        vo.setType(msg.getType());
        vo.setId(msg.getId());
        return vo;
    }


    /**
     * Builds a published record with its essays converted in order. The essay list is set before
     * the loop, so a null or empty essays field gives an empty list rather than none.
     */
    public static CYOfficialRecordVo aceToVo(PubRecordMsg aceVo) {
        CYOfficialRecordVo vo = new CYOfficialRecordVo();
        vo.setAccountId(aceVo.getSrvId());
        vo.setPubTime(aceVo.getPubTime());
        vo.setRecordId(aceVo.getRecordId());
        vo.setSrvType(aceVo.getSrvType());
        vo.setIcon(aceVo.getIcon());
        vo.setSrvName(aceVo.getSrvName());
        vo.setIfCanUnFollow(aceVo.getIfCanUnFollow());
        vo.setIfCanSetDND(aceVo.getIfCanSetDND());
        vo.setCorporate(aceVo.getIsCorporate());

        List<CYOfficialEssayVo> essayVos = new ArrayList<>();
        vo.setEssayVos(essayVos);
        List<EssayMsg> essays = aceVo.getEssays();
        if (essays != null && essays.size() > 0) {
            for (EssayMsg essay : essays) {
                CYOfficialEssayVo essayVo = aceToVo(essay);
                essayVos.add(essayVo);
            }
        }
        return vo;
    }

    /**
     * Cover1 and cover16 go to the underscore-named cover setters, and isLike goes to like.
     */
    public static CYOfficialEssayVo aceToVo(EssayMsg aceVo) {
        CYOfficialEssayVo vo = new CYOfficialEssayVo();
        vo.setAuthor(aceVo.getAuthor());
        vo.setCover_1(aceVo.getCover1());
        vo.setCover_16(aceVo.getCover16());
        vo.setOpenUrl(aceVo.getOpenUrl());
        vo.setTitle(aceVo.getTitle());
        vo.setType(aceVo.getType());
        vo.setIntroduction(aceVo.getIntroduction());
        vo.setLike(aceVo.getIsLike());
        return vo;
    }

    /**
     * Only the srcUrl of covers is kept. Covers is dereferenced directly, so each element needs a
     * non-null covers value.
     */
    public static CYOfficialEssayListVo aceToVo(EssayListElem elem) {
        CYOfficialEssayListVo essayListVo = new CYOfficialEssayListVo();
        essayListVo.setEssayId(elem.getEssayId());
        essayListVo.setCover(elem.getCovers().getSrcUrl());
        essayListVo.setReaderNum(elem.getReaderNum());
        essayListVo.setAuthor(elem.getAuthor());
        essayListVo.setOpenUrl(elem.getOpenUrl());
        essayListVo.setTitle(elem.getTitle());
        essayListVo.setType(elem.getType());
        essayListVo.setPubTime(elem.getPubTime());
        essayListVo.setRecordId(elem.getRecordId());
        return essayListVo;
    }

    /**
     * Flattens the nested adv object into one element. advId and ifLike come from the outer list
     * element, and everything else comes from getAdv(), which must not be null.
     */
    public static CYAdvertisementElem aceToVo(UserAdvertisementListElem userAdvertisementListElem) {
        CYAdvertisementElem advertisementListElem = new CYAdvertisementElem();
        advertisementListElem.setAdvId(userAdvertisementListElem.getAdvId());
        advertisementListElem.setIfLike(userAdvertisementListElem.getIfLike());
        advertisementListElem.setName(userAdvertisementListElem.getAdv().getName());
        advertisementListElem.setDescription(userAdvertisementListElem.getAdv().getDescription());
        advertisementListElem.setCpt(userAdvertisementListElem.getAdv().getCpt());
        advertisementListElem.setImage(userAdvertisementListElem.getAdv().getImage());
        advertisementListElem.setUrlLink(userAdvertisementListElem.getAdv().getUrlLink());
        advertisementListElem.setBeginTime(userAdvertisementListElem.getAdv().getBeginTime());
        advertisementListElem.setEndTime(userAdvertisementListElem.getAdv().getEndTime());
        advertisementListElem.setPosition(userAdvertisementListElem.getAdv().getPosition());
        advertisementListElem.setBrandName(userAdvertisementListElem.getAdv().getBrandName());
        advertisementListElem.setBrandIcon(userAdvertisementListElem.getAdv().getBrandIcon());
        return advertisementListElem;
    }
}
