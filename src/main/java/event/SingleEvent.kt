package event

typealias SingleEvent<T> = com.brarinor.ui.Event<T>
