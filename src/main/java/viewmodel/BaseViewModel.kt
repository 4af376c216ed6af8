package viewmodel

typealias BaseViewModel<S> = base.BaseViewModel<S>
