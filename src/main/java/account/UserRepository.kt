package account

typealias UserRepository = app.data.user.UsersRepository
