/*
 * Groups event types as static nested classes, so each can be created without an EventMessage
 * instance. Most carry no fields and signal only through their type. AddressEvent, AreaEvent,
 * ShopHomeBackEvent and ChatHomeBackEvent carry a payload.
 */
package com.prirovex.bean;

import com.prirovex.viewmodlue.bean.AdrPopBeen;

public class EventMessage {

    /**
     * 地址管理刷新
     */
    public static class AddressEvent {
        /**
         * Leaves adrPopBeen null and isManageJump false.
         */
        public AddressEvent() {

        }

        /**
         * Sets only the flag, so adrPopBeen stays null.
         */
        public AddressEvent(boolean isManageJump) {
            this.isManageJump = isManageJump;
        }

        /**
         * Sets only the bean, so isManageJump stays false.
         */
        public AddressEvent(AdrPopBeen adrPopBeen) {
            this.adrPopBeen = adrPopBeen;
        }

        //地址数据回传
        public AdrPopBeen adrPopBeen;
        //是否从管理地址跳转
        public boolean isManageJump;
    }


    /**
     * 关闭通知
     */
    public static class CloseEvent {
        public CloseEvent() {

        }
    }

    public static class WbEvent {
        public WbEvent() {

        }
    }


    /**
     * 区域选择刷新
     */
    public static class AreaEvent {
        public AreaEvent(String areaJson) {
            this.areaJson = areaJson;
        }

        /**
         * Set only by the constructor and has no setter, so it is read-only after creation.
         */
        private String areaJson;

        public String getAreaJson() {
            return areaJson;
        }
    }


    /**
     * 我的关注刷新
     */
    public static class CollectEvent {
        public CollectEvent() {

        }
    }

    public static class ShopCarListEvent {
        public ShopCarListEvent() {

        }
    }


    /**
     * 浏览历史刷新
     */
    public static class BrowseHistoryEvent {
        public BrowseHistoryEvent() {

        }
    }

    /**
     * 订单刷新
     */
    public static class OrderRefreshEvent {
        public OrderRefreshEvent() {

        }
    }

    public static class ShopExistFavoriteEvent {
        public ShopExistFavoriteEvent() {

        }
    }

    /**
     * 购物车数量刷新
     */
    public static class ShopCarNumEvent {
        public ShopCarNumEvent() {

        }
    }

    /**
     * 订单数量刷新
     */
    public static class ShopOrderNumEvent {
        public ShopOrderNumEvent() {

        }
    }

    public static class ShopHomeBackEvent {
        public ShopHomeBackEvent(int index) {
            this.index = index;
        }

        /**
         * Public and not final, so any receiver can change it after the event is created.
         */
        public int index;
    }


    /**
     * 聊天回去
     */

    public static class ChatHomeBackEvent {
        public ChatHomeBackEvent(int index) {
            this.index = index;
        }

        /**
         * Same shape as ShopHomeBackEvent: a mutable public index set by the constructor.
         */
        public int index;
    }

    public static class GatheringWayRefreshEvent {
        public GatheringWayRefreshEvent() {
            
        }
    }



}
