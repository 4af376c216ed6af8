package users

typealias UsersRepository = app.data.user.UsersRepository
