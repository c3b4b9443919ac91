package table.net.hjf.Event;

/**
 * EventBus message posted when an order has been paid; the booking screens close on it.
 */
public class PayOkEvent {
}
