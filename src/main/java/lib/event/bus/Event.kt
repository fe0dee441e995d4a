package lib.event.bus

/**
 * 키 이벤트 버스 (EventBus) 로 전달되는 값. handle 은 한 번만 실행된다.
 */
class Event(private var hasBeenHandled: Boolean, val content: Any?) {

    fun handle(block: () -> Unit) {
        if (!hasBeenHandled) {
            hasBeenHandled = true
            block()
        }
    }
}
