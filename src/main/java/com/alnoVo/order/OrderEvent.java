package com.alnoVo.order;

/**
 * EventBus events about orders.
 */
public class OrderEvent {

    /** Posted when a complaint (about the order, if any) was filed. */
    public static class ComplaintEvent {

        private String orderId;

        public ComplaintEvent setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public String getOrderId() {
            return orderId;
        }
    }
}
