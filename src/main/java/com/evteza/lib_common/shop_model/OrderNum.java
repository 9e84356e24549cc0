/*
 * Groups counts for orders: a messageCount string and a nested OrderStatusCountBean with one count
 * per order state (waiting to pay, send, receive and comment, plus after-market and group-buying).
 * Every count at both levels is stored as a string, so callers parse it before comparing or
 * adding. OrderNum declares no serialVersionUID, so the JVM computes one from its members.
 */
package com.evteza.lib_common.shop_model;

import java.io.Serializable;

public class OrderNum implements Serializable {

	
	private OrderStatusCountBean orderStatusCount;
	private String messageCount;

	public String getMessageCount() {
		return messageCount;
	}

	public void setMessageCount(String messageCount) {
		this.messageCount = messageCount;
	}

	public OrderStatusCountBean getOrderStatusCount() {
		return orderStatusCount;
	}

	public void setOrderStatusCount(OrderStatusCountBean orderStatusCount) {
		this.orderStatusCount = orderStatusCount;
	}


	/**
	 * This is a static nested type, so it can be created without an OrderNum instance. Its six
	 * string counts are each null until set.
	 */
	public static class OrderStatusCountBean {
		/**
		 * waitPayCount :
		 * waitSendCount :
		 * waitReceiveCount :
		 * waitCommentCount :
		 * afterMarketCount :
		 */

		private String waitCommentCount;
		private String waitReceiveCount;
		private String afterMarketCount;
		private String waitPayCount;
		private String waitSendCount;
		/**
		 * This field is not listed in the sample above. It is read and written in the same way as
		 * the other counts.
		 */
		private String groupbuyingCount;

		public String getWaitCommentCount() {
			return waitCommentCount;
		}

		public void setWaitCommentCount(String waitCommentCount) {
			this.waitCommentCount = waitCommentCount;
		}

		public String getWaitReceiveCount() {
			return waitReceiveCount;
		}

		public void setWaitReceiveCount(String waitReceiveCount) {
			this.waitReceiveCount = waitReceiveCount;
		}

		public String getAfterMarketCount() {
			return afterMarketCount;
		}

		public void setAfterMarketCount(String afterMarketCount) {
			this.afterMarketCount = afterMarketCount;
		}

		public String getWaitPayCount() {
			return waitPayCount;
		}

		public void setWaitPayCount(String waitPayCount) {
			this.waitPayCount = waitPayCount;
		}

		public String getWaitSendCount() {
			return waitSendCount;
		}

		public void setWaitSendCount(String waitSendCount) {
			this.waitSendCount = waitSendCount;
		}

		public String getGroupbuyingCount() {
			return groupbuyingCount;
		}

		public void setGroupbuyingCount(String groupbuyingCount) {
			this.groupbuyingCount = groupbuyingCount;
		}
	}


}
