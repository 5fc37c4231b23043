/*
 * Home-page task module reply: an int flag isShowTaskModule and a list of TaskModule entries.
 * getclazz decodes one JSON object and getclazz2 a JSON array of replies; each returns null on
 * null input or after printing a Gson error. TaskModule is a static nested class, so it holds no
 * reference to an enclosing reply, and its private fields take their values from keys of the same
 * names. Besides the JSON data, each TaskModule carries an isMorePack flag that is set by its
 * constructor or by setMorePack.
 */
package com.sky.sea.net.response;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetHomePageTaskListResponse implements Serializable{
	
	/**
	 * An int flag that stays 0 when the reply omits it.
	 */
	private int isShowTaskModule;
	
	/**
	 * Null when the reply has no taskInfoList key.
	 */
	private List<TaskModule> taskInfoList;
	
	public static GetHomePageTaskListResponse getclazz(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			GetHomePageTaskListResponse msg = (GetHomePageTaskListResponse) gson
					.fromJson(json, GetHomePageTaskListResponse.class);
			return msg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static List<GetHomePageTaskListResponse> getclazz2(String json) {
		if (json == null) {
			return null;
		}
		try {
			Gson gson = new Gson();
			List<GetHomePageTaskListResponse> msg = new ArrayList<GetHomePageTaskListResponse>();
			// The TypeToken keeps the element type, so items decode as
			// GetHomePageTaskListResponse.
			java.lang.reflect.Type type = new TypeToken<List<GetHomePageTaskListResponse>>() {}.getType();
			msg = gson.fromJson(json, type);
			return msg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public int getIsShowTaskModule() {
		return isShowTaskModule;
	}

	public void setIsShowTaskModule(int isShowTaskModule) {
		this.isShowTaskModule = isShowTaskModule;
	}

	public List<TaskModule> getTaskInfoList() {
		return taskInfoList;
	}

	public void setTaskInfoList(List<TaskModule> taskInfoList) {
		this.taskInfoList = taskInfoList;
	}



	public static class TaskModule implements Serializable{
		/**
		 * 任务ID
		 */
		private String taskId;
		
		/**
		 * 任务名称
		 */
		private String taskName;
		
		/**
		 * 任务 图片
		 */
		private String taskImage;
		
		/**
		 * 权重
		 */
		private int weight;
		
		/**
		 * 任务标签
		 */
		private String taskTag;
		
		/**
		 * An int from the reply; it is 0 when absent.
		 */
		private int isIntegralWall;
		
		/**
		 * Jump模式
		 */
		private String jumpMode;

		/**
		 * 扩展信息
		 */
		private String extra;

		/**
		 * 任务包名
		 */
		private String taskPackageName;
		
		/**
		 * 下载地址
		 */
		private String downloadUrl;
		
		/**
		 * 任务状态
		 */
		private int taskStatus;
		/**
		 * Set by the constructor or setMorePack; it is also read from a JSON key isMorePack if one
		 * is present.
		 */
		private boolean isMorePack;

        /**
         * This is the only constructor, so code that builds a TaskModule directly must choose
         * isMorePack up front.
         */
        public TaskModule(boolean isMore) {
            isMorePack = isMore;
        }

		public String getDownloadUrl() {
			return downloadUrl;
		}


		public String getExtra() {
			return extra;
		}


		public int getIsIntegralWall() {
			return isIntegralWall;
		}


		public String getJumpMode() {
			return jumpMode;
		}

		

		public String getTaskId() {
			return taskId;
		}

		public String getTaskImage() {
			return taskImage;
		}

		public String getTaskName() {
			return taskName;
		}

		public String getTaskPackageName() {
			return taskPackageName;
		}

		/**
		 * Task status as an int; it is 0 when the reply omits it.
		 */
		public int getTaskStatus() {
			return taskStatus;
		}

		public String getTaskTag() {
			return taskTag;
		}

		/**
		 * Weight as sent; nothing here sorts by it.
		 */
		public int getWeight() {
			return weight;
		}

        public boolean isMorePack() {
            return isMorePack;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setExtra(String extra) {
			this.extra = extra;
		}

		public void setIsIntegralWall(int isIntegralWall) {
			this.isIntegralWall = isIntegralWall;
		}

		public void setJumpMode(String jumpMode) {
			this.jumpMode = jumpMode;
		}

        /**
         * Lets the isMorePack flag change after construction.
         */
        public void setMorePack(boolean morePack) {
            isMorePack = morePack;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTaskImage(String taskImage) {
            this.taskImage = taskImage;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public void setTaskPackageName(String taskPackageName) {
            this.taskPackageName = taskPackageName;
        }

		public void setTaskStatus(int taskStatus) {
			this.taskStatus = taskStatus;
		}

		public void setTaskTag(String taskTag) {
			this.taskTag = taskTag;
		}

		public void setWeight(int weight) {
			this.weight = weight;
		}
	}

}
