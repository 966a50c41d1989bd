/*
 * Gson fills data from the answer JSON; any key the answer lacks stays null.
 */
package com.zennolio.game.sdk.order;

/**
 * op=get_oi answer: the order the pay server opened, in data.
 */
public class Order {
	private OrderResult data;

	public OrderResult getData() {
		return data;
	}

	@Override
	public String toString() {
		// String concatenation prints null when the answer had no data object.
		return "Order{data:" + data + "}";
	}

	/**
	 * Fields keep the JSON key names because Gson maps them as written; toString prints all four
	 * for logging.
	 */
	public static class OrderResult {
		private String oi;
		private String extension;
		private String ntfUrl;
		private String discount;

		public String getOi() {
			return oi;
		}

		public String getExtension() {
			return extension;
		}

		public String getNtfUrl() {
			return ntfUrl;
		}

		public String getDiscount() {
			return discount;
		}

		@Override
		public String toString() {
			return "{oi:" + oi + " extension:" + extension + " ntfUrl:" + ntfUrl + " discount:" + discount + "}";
		}
	}
}
