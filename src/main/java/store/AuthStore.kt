package store

/** Where the sign-in's token is kept: the users repository. */
typealias AuthStore = app.data.user.UsersRepository
