/*
 * Ad resource reply decoded by Gson. getclazz reads one JSON object whose adResourceList array
 * becomes AdResource entries, and getclazz2 reads a top-level JSON array of such replies. Both
 * return null for null input and print then swallow any parse error. AdResource fields are private
 * with plain getters and setters, and Gson fills them by reflection from keys that match the field
 * names, so renaming a field changes the JSON key it reads.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAdResourceResponse implements Serializable {
	
    /**
     * Expects a JSON object at the top level; an array here makes Gson throw, and the method then
     * returns null.
     */
    public static GetAdResourceResponse getclazz(String json) {
        if (json == null) {
            return null;
        }
        try {
            Gson gson = new Gson();
            GetAdResourceResponse msg = (GetAdResourceResponse) gson
                    .fromJson(json, GetAdResourceResponse.class);
            return msg;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Needs the input to be a JSON array; a single object makes Gson throw, which ends in the null
     * return.
     */
    public static List<GetAdResourceResponse> getclazz2(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			List<GetAdResourceResponse> msg = new ArrayList<GetAdResourceResponse>();
			// The anonymous TypeToken subclass keeps the List<GetAdResourceResponse> element type
			// at runtime; with List.class alone Gson would have no element type and would yield
			// map entries instead of response objects.
			java.lang.reflect.Type type = new TypeToken<List<GetAdResourceResponse>>() {
			}.getType();
			msg = gson.fromJson(json, type);
			return msg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
    
	/**
	 * 广告资源列表信息
	 */
	private List<AdResource> adResourceList;

	/**
	 * Returns the list Gson built, or null when the reply has no adResourceList key.
	 */
	public List<AdResource> getAdResourceList() {
		return adResourceList;
	}

	/**
	 * Stores the given list reference as it is; passing null clears it.
	 */
	public void setAdResourceList(List<AdResource> adResourceList) {
		this.adResourceList = adResourceList;
	}

	/**
	 * 广告信息
	 */
	public class AdResource implements Serializable {
        /**
         * Each field matches a JSON key in the ad entry; all are text except adMaterialId, which
         * stays 0 when absent.
         */
        private String promotionUrl;
        private String planId;
        private String adId;
        private String materialType;
        private String sponsorName;
        private String sponsorPhoto;
        private int adMaterialId;
        private String adTitle;
        private String copywriting;
        private String promotionGoal;
        /**
         * Up to three image URLs; any key the reply leaves out stays null.
         */
        private String photoUrl1;
        private String photoUrl2;
        private String photoUrl3;

        public String getAdId() {
            return adId;
        }

        public int getAdMaterialId() {
            return adMaterialId;
        }

        public String getAdTitle() {
            return adTitle;
        }

        public String getCopywriting() {
            return copywriting;
        }

        public String getMaterialType() {
            return materialType;
        }

        public String getPhotoUrl1() {
            return photoUrl1;
        }

        public String getPhotoUrl2() {
            return photoUrl2;
        }

        public String getPhotoUrl3() {
            return photoUrl3;
        }

        public String getPlanId() {
            return planId;
        }

        public String getPromotionGoal() {
            return promotionGoal;
        }

        public String getPromotionUrl() {
            return promotionUrl;
        }

        public String getSponsorName() {
            return sponsorName;
        }

        public String getSponsorPhoto() {
            return sponsorPhoto;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public void setAdMaterialId(int adMaterialId) {
            this.adMaterialId = adMaterialId;
        }

        public void setAdTitle(String adTitle) {
            this.adTitle = adTitle;
        }

        public void setCopywriting(String copywriting) {
            this.copywriting = copywriting;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public void setPhotoUrl1(String photoUrl1) {
            this.photoUrl1 = photoUrl1;
        }

        public void setPhotoUrl2(String photoUrl2) {
            this.photoUrl2 = photoUrl2;
        }

        public void setPhotoUrl3(String photoUrl3) {
            this.photoUrl3 = photoUrl3;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setPromotionGoal(String promotionGoal) {
            this.promotionGoal = promotionGoal;
        }

        public void setPromotionUrl(String promotionUrl) {
            this.promotionUrl = promotionUrl;
        }

        public void setSponsorName(String sponsorName) {
            this.sponsorName = sponsorName;
        }

        public void setSponsorPhoto(String sponsorPhoto) {
            this.sponsorPhoto = sponsorPhoto;
        }
	}


}
